/*
 * Holds one expense category as Gson decodes it: an id, a name and notes, all strings bound to
 * expcat_ keys, with plain getters and setters and a toString that prints the three values. Any
 * key missing from the JSON leaves its field null.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseCategory {

	@Expose
	@SerializedName("expcat_id")
	private String expenseCategoryId;

	@Expose
	@SerializedName("expcat_name")
	private String expenseCategoryName;

	@Expose
	@SerializedName("expcat_notes")
	private String expenseCategoryNotes;

	public String getExpenseCategoryId()
	{
		return expenseCategoryId;
	}

	public String getExpenseCategoryName()
	{
		return expenseCategoryName;
	}

	public String getExpenseCategoryNotes()
	{
		return expenseCategoryNotes;
	}

	public void setExpenseCategoryId(String expenseCategoryId)
	{
		this.expenseCategoryId = expenseCategoryId;
	}

	public void setExpenseCategoryName(String expenseCategoryName)
	{
		this.expenseCategoryName = expenseCategoryName;
	}

	public void setExpenseCategoryNotes(String expenseCategoryNotes)
	{
		this.expenseCategoryNotes = expenseCategoryNotes;
	}

	@Override
	public String toString()
	{
		// Each value is wrapped in single quotes, so a null field appears as 'null' rather than
		// being omitted.
		return "ExpenseCategory{" +
				"expenseCategoryId='" + expenseCategoryId + '\'' +
				", expenseCategoryName='" + expenseCategoryName + '\'' +
				", expenseCategoryNotes='" + expenseCategoryNotes + '\'' +
				'}';
	}
}
