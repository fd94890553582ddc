package com.telbevan.data.models.content;

import com.google.gson.u.a;
import com.google.gson.u.c;

public class ExpenseCategory {

	@a
	@c("expcat_id")
	private String expenseCategoryId;

	@a
	@c("expcat_name")
	private String expenseCategoryName;

	@a
	@c("expcat_notes")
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
		return "ExpenseCategory{" +
				"expenseCategoryId='" + expenseCategoryId + '\'' +
				", expenseCategoryName='" + expenseCategoryName + '\'' +
				", expenseCategoryNotes='" + expenseCategoryNotes + '\'' +
				'}';
	}
}
