/*
 * Holds one expense record as Gson decodes it from JSON. Each @Expose field is bound to the
 * snake_case key named in its @SerializedName. Amounts, dates and most identifiers stay as raw
 * strings, and the payment status and object kind are nullable Integers. A second group of fields
 * has no annotations and holds display values such as formatted amounts, the date, the status
 * name, the currency symbol, object names and the assignee; no code here computes them, so callers
 * fill them through setters after parsing. Nested custom fields and History entries arrive as
 * lists, and toString prints both groups of fields.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument constructor is what Gson calls before it
 * assigns fields by reflection. Any key missing from the JSON leaves its field null.
 */
public class Expense {

	/**
	 * The id is kept as text exactly as received, so comparisons between records must use equals
	 * rather than numeric order.
	 */
	@Expose
	@SerializedName("exp_id")
	private String expenseId;

	@Expose
	@SerializedName("exp_date")
	private String expenseDate;

	/**
	 * Held beside expenseDate as a separate string; nothing in this class derives one from the
	 * other or keeps the two in step when either setter is called.
	 */
	@Expose
	@SerializedName("exp_date_iostime")
	private String expenseDateIosTime;

	/**
	 * Money values in this class are strings, so any sum or comparison needs the caller to parse
	 * them first. A missing or non-numeric value reaches that parse unchanged.
	 */
	@Expose
	@SerializedName("exp_cost")
	private String expenseCost;

	/**
	 * Boxed so that an absent key gives null instead of 0. Unboxing the getter's result into an
	 * int throws NullPointerException in that case. The readable label lives in
	 * expensePayStatusName, which callers must set.
	 */
	@Expose
	@SerializedName("exp_pay_status")
	private Integer expensePayStatus;

	@Expose
	@SerializedName("exp_desc")
	private String expenseDescription;

	/**
	 * The category arrives twice: as expcat_name here and as exp_cat further down. The two are
	 * separate fields, and setting one does not change the other.
	 */
	@Expose
	@SerializedName("expcat_name")
	private String expenseCategoryName;

	@Expose
	@SerializedName("exp_pay_amount")
	private String expensePaidAmount;

	@Expose
	@SerializedName("exp_last_activity")
	private String expenseLastActivity;

	@Expose
	@SerializedName("currency")
	private String expenseCurrency;

	@Expose
	@SerializedName("exp_co_id")
	private String expenseCompanyId;

	/**
	 * A nullable Integer like expensePayStatus. Its companion text fields expenseObjectName and
	 * expenseObjectNameTitle are never filled by parsing, only by the setters.
	 */
	@Expose
	@SerializedName("exp_object")
	private Integer expenseObject;

	@Expose
	@SerializedName("exp_object_id")
	private String expenseObjectId;

	@Expose
	@SerializedName("exp_subtotal_amount")
	private String expenseSubtotalAmount;

	/**
	 * Each of the two taxes has a value field and an amount field. Both are strings and are set
	 * independently, and each amount also has a Formatted twin that only callers fill.
	 */
	@Expose
	@SerializedName("exp_tax1")
	private String expenseTax1;

	@Expose
	@SerializedName("exp_tax1_amount")
	private String expenseTax1Amount;

	@Expose
	@SerializedName("exp_tax2")
	private String expenseTax2;

	@Expose
	@SerializedName("exp_tax2_amount")
	private String expenseTax2Amount;

	@Expose
	@SerializedName("exp_cat")
	private String expenseCategory;

	@Expose
	@SerializedName("exp_notes")
	private String expenseNotes;

	@Expose
	@SerializedName("exp_del")
	private String expenseDelete;

	@Expose
	@SerializedName("exp_tags")
	private String expenseTags;

	@Expose
	@SerializedName("exp_recurring")
	private String expenseRecurring;

	@Expose
	@SerializedName("exp_plaid_tr_id")
	private String expensePlaidTrId;

	@Expose
	@SerializedName("exp_intuit_id")
	private String expenseIntuitId;

	@Expose
	@SerializedName("custom_name")
	private String expenseCustomerName;

	@Expose
	@SerializedName("equip_name")
	private String expenseEquipmentName;

	@Expose
	@SerializedName("assigned_for_employee")
	private String assignedForEmployee;

	/**
	 * Null, not an empty list, when cfields is absent, so callers iterating getCustomFields must
	 * check for null first.
	 */
	@Expose
	@SerializedName("cfields")
	private ArrayList<CustomField> customFields;

	@Expose
	@SerializedName("history")
	private ArrayList<History> history;

	@Expose
	@SerializedName("currency_unicode")
	private String currencyUnicode;

	@Expose
	@SerializedName("paymethod_name")
	private String expensePayMethodName;

	private String expenseDateFormatted;

	private String expenseCostFormatted;

	private String expensePayStatusName;

	private String expensePaidAmountFormatted;

	/**
	 * Kept apart from currencyUnicode and expenseCurrency; the class never converts between the
	 * three, so a caller that sets one must set the others it needs.
	 */
	private String currencySymbol;

	private String expenseObjectName;

	private String expenseObjectNameTitle;

	private String expenseSubtotalAmountFormatted;

	private String expenseTax1AmountFormatted;

	private String expenseTax2AmountFormatted;

	/**
	 * Distinct from assignedForEmployee: that one comes from JSON, while this one is only ever set
	 * by a caller.
	 */
	private String assignedFor;

	public String getAssignedFor()
	{
		return assignedFor;
	}

	public String getAssignedForEmployee()
	{
		return assignedForEmployee;
	}

	public String getCurrencySymbol()
	{
		return currencySymbol;
	}

	public String getCurrencyUnicode()
	{
		return currencyUnicode;
	}

	/**
	 * Returns the stored list itself, so changes made through it are seen by this object and by
	 * its toString.
	 */
	public ArrayList <CustomField> getCustomFields()
	{
		return customFields;
	}

	public String getExpenseCategory()
	{
		return expenseCategory;
	}

	public String getExpenseCategoryName()
	{
		return expenseCategoryName;
	}

	public String getExpenseCompanyId()
	{
		return expenseCompanyId;
	}

	public String getExpenseCost()
	{
		return expenseCost;
	}

	/**
	 * Returns whatever the last setExpenseCostFormatted call stored. It is not recomputed from
	 * expenseCost, so it can go stale if the cost changes.
	 */
	public String getExpenseCostFormatted()
	{
		return expenseCostFormatted;
	}

	public String getExpenseCurrency()
	{
		return expenseCurrency;
	}

	public String getExpenseCustomerName()
	{
		return expenseCustomerName;
	}

	public String getExpenseDate()
	{
		return expenseDate;
	}

	public String getExpenseDateFormatted()
	{
		return expenseDateFormatted;
	}

	public String getExpenseDateIosTime()
	{
		return expenseDateIosTime;
	}

	public String getExpenseDelete()
	{
		return expenseDelete;
	}

	public String getExpenseDescription()
	{
		return expenseDescription;
	}

	public String getExpenseEquipmentName()
	{
		return expenseEquipmentName;
	}

	public String getExpenseId()
	{
		return expenseId;
	}

	public String getExpenseIntuitId()
	{
		return expenseIntuitId;
	}

	public String getExpenseLastActivity()
	{
		return expenseLastActivity;
	}

	public String getExpenseNotes()
	{
		return expenseNotes;
	}

	/**
	 * May return null when exp_object was absent, so compare with equals or check for null before
	 * unboxing.
	 */
	public Integer getExpenseObject()
	{
		return expenseObject;
	}

	public String getExpenseObjectId()
	{
		return expenseObjectId;
	}

	public String getExpenseObjectName()
	{
		return expenseObjectName;
	}

	public String getExpenseObjectNameTitle()
	{
		return expenseObjectNameTitle;
	}

	public String getExpensePaidAmount()
	{
		return expensePaidAmount;
	}

	public String getExpensePaidAmountFormatted()
	{
		return expensePaidAmountFormatted;
	}

	public String getExpensePayMethodName()
	{
		return expensePayMethodName;
	}

	/**
	 * Same null rule as getExpenseObject. A switch on this value unboxes it and throws on null.
	 */
	public Integer getExpensePayStatus()
	{
		return expensePayStatus;
	}

	public String getExpensePayStatusName()
	{
		return expensePayStatusName;
	}

	public String getExpensePlaidTrId()
	{
		return expensePlaidTrId;
	}

	public String getExpenseRecurring()
	{
		return expenseRecurring;
	}

	public String getExpenseSubtotalAmount()
	{
		return expenseSubtotalAmount;
	}

	public String getExpenseSubtotalAmountFormatted()
	{
		return expenseSubtotalAmountFormatted;
	}

	public String getExpenseTags()
	{
		return expenseTags;
	}

	public String getExpenseTax1()
	{
		return expenseTax1;
	}

	public String getExpenseTax1Amount()
	{
		return expenseTax1Amount;
	}

	public String getExpenseTax1AmountFormatted()
	{
		return expenseTax1AmountFormatted;
	}

	public String getExpenseTax2()
	{
		return expenseTax2;
	}

	public String getExpenseTax2Amount()
	{
		return expenseTax2Amount;
	}

	public String getExpenseTax2AmountFormatted()
	{
		return expenseTax2AmountFormatted;
	}

	public ArrayList <History> getHistory()
	{
		return history;
	}

	public void setAssignedFor(String assignedFor)
	{
		this.assignedFor = assignedFor;
	}

	public void setAssignedForEmployee(String assignedForEmployee)
	{
		this.assignedForEmployee = assignedForEmployee;
	}

	public void setCurrencySymbol(String currencySymbol)
	{
		this.currencySymbol = currencySymbol;
	}

	public void setCurrencyUnicode(String currencyUnicode)
	{
		this.currencyUnicode = currencyUnicode;
	}

	/**
	 * Stores the caller's list by reference. Passing null is accepted and later makes
	 * getCustomFields return null.
	 */
	public void setCustomFields(ArrayList <CustomField> customFields)
	{
		this.customFields = customFields;
	}

	public void setExpenseCategory(String expenseCategory)
	{
		this.expenseCategory = expenseCategory;
	}

	public void setExpenseCategoryName(String expenseCategoryName)
	{
		this.expenseCategoryName = expenseCategoryName;
	}

	public void setExpenseCompanyId(String expenseCompanyId)
	{
		this.expenseCompanyId = expenseCompanyId;
	}

	public void setExpenseCost(String expenseCost)
	{
		this.expenseCost = expenseCost;
	}

	/**
	 * The only way to fill this field. Call it after setExpenseCost if both must match, since
	 * neither setter updates the other.
	 */
	public void setExpenseCostFormatted(String expenseCostFormatted)
	{
		this.expenseCostFormatted = expenseCostFormatted;
	}

	public void setExpenseCurrency(String expenseCurrency)
	{
		this.expenseCurrency = expenseCurrency;
	}

	public void setExpenseCustomerName(String expenseCustomerName)
	{
		this.expenseCustomerName = expenseCustomerName;
	}

	public void setExpenseDate(String expenseDate)
	{
		this.expenseDate = expenseDate;
	}

	public void setExpenseDateFormatted(String expenseDateFormatted)
	{
		this.expenseDateFormatted = expenseDateFormatted;
	}

	public void setExpenseDateIosTime(String expenseDateIosTime)
	{
		this.expenseDateIosTime = expenseDateIosTime;
	}

	public void setExpenseDelete(String expenseDelete)
	{
		this.expenseDelete = expenseDelete;
	}

	public void setExpenseDescription(String expenseDescription)
	{
		this.expenseDescription = expenseDescription;
	}

	public void setExpenseEquipmentName(String expenseEquipmentName)
	{
		this.expenseEquipmentName = expenseEquipmentName;
	}

	public void setExpenseId(String expenseId)
	{
		this.expenseId = expenseId;
	}

	public void setExpenseIntuitId(String expenseIntuitId)
	{
		this.expenseIntuitId = expenseIntuitId;
	}

	public void setExpenseLastActivity(String expenseLastActivity)
	{
		this.expenseLastActivity = expenseLastActivity;
	}

	public void setExpenseNotes(String expenseNotes)
	{
		this.expenseNotes = expenseNotes;
	}

	public void setExpenseObject(Integer expenseObject)
	{
		this.expenseObject = expenseObject;
	}

	public void setExpenseObjectId(String expenseObjectId)
	{
		this.expenseObjectId = expenseObjectId;
	}

	public void setExpenseObjectName(String expenseObjectName)
	{
		this.expenseObjectName = expenseObjectName;
	}

	public void setExpenseObjectNameTitle(String expenseObjectNameTitle)
	{
		this.expenseObjectNameTitle = expenseObjectNameTitle;
	}

	public void setExpensePaidAmount(String expensePaidAmount)
	{
		this.expensePaidAmount = expensePaidAmount;
	}

	public void setExpensePaidAmountFormatted(String expensePaidAmountFormatted)
	{
		this.expensePaidAmountFormatted = expensePaidAmountFormatted;
	}

	public void setExpensePayMethodName(String expensePayMethodName)
	{
		this.expensePayMethodName = expensePayMethodName;
	}

	/**
	 * Accepts null, which restores the same state as a missing exp_pay_status key.
	 */
	public void setExpensePayStatus(Integer expensePayStatus)
	{
		this.expensePayStatus = expensePayStatus;
	}

	public void setExpensePayStatusName(String expensePayStatusName)
	{
		this.expensePayStatusName = expensePayStatusName;
	}

	public void setExpensePlaidTrId(String expensePlaidTrId)
	{
		this.expensePlaidTrId = expensePlaidTrId;
	}

	public void setExpenseRecurring(String expenseRecurring)
	{
		this.expenseRecurring = expenseRecurring;
	}

	public void setExpenseSubtotalAmount(String expenseSubtotalAmount)
	{
		this.expenseSubtotalAmount = expenseSubtotalAmount;
	}

	public void setExpenseSubtotalAmountFormatted(String expenseSubtotalAmountFormatted)
	{
		this.expenseSubtotalAmountFormatted = expenseSubtotalAmountFormatted;
	}

	public void setExpenseTags(String expenseTags)
	{
		this.expenseTags = expenseTags;
	}

	public void setExpenseTax1(String expenseTax1)
	{
		this.expenseTax1 = expenseTax1;
	}

	public void setExpenseTax1Amount(String expenseTax1Amount)
	{
		this.expenseTax1Amount = expenseTax1Amount;
	}

	public void setExpenseTax1AmountFormatted(String expenseTax1AmountFormatted)
	{
		this.expenseTax1AmountFormatted = expenseTax1AmountFormatted;
	}

	public void setExpenseTax2(String expenseTax2)
	{
		this.expenseTax2 = expenseTax2;
	}

	public void setExpenseTax2Amount(String expenseTax2Amount)
	{
		this.expenseTax2Amount = expenseTax2Amount;
	}

	public void setExpenseTax2AmountFormatted(String expenseTax2AmountFormatted)
	{
		this.expenseTax2AmountFormatted = expenseTax2AmountFormatted;
	}

	/**
	 * Keeps the given list reference, as setCustomFields does.
	 */
	public void setHistory(ArrayList <History> history)
	{
		this.history = history;
	}

	@Override
    public String toString() {
        // Builds the text in declaration-independent order, interleaving each raw field with its
        // derived twin. Strings are wrapped in single quotes, so a null prints as 'null'. The two
        // Integers are unquoted. The lists use ArrayList.toString, which calls toString on every
        // element, so a History entry prints in full.
        return "Expense{" +
                "expenseId='" + expenseId + '\'' +
                ", expenseDate='" + expenseDate + '\'' +
                ", expenseDateFormatted='" + expenseDateFormatted + '\'' +
                ", expenseDateIosTime='" + expenseDateIosTime + '\'' +
                ", expenseCost='" + expenseCost + '\'' +
                ", expenseCostFormatted='" + expenseCostFormatted + '\'' +
                ", expensePayStatus=" + expensePayStatus +
                ", expensePayStatusName='" + expensePayStatusName + '\'' +
                ", expenseDescription='" + expenseDescription + '\'' +
                ", expenseCategoryName='" + expenseCategoryName + '\'' +
                ", expensePaidAmount='" + expensePaidAmount + '\'' +
                ", expensePaidAmountFormatted='" + expensePaidAmountFormatted + '\'' +
                ", expenseLastActivity='" + expenseLastActivity + '\'' +
                ", expenseCurrency='" + expenseCurrency + '\'' +
                ", currencyUnicode='" + currencyUnicode + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", expenseCompanyId='" + expenseCompanyId + '\'' +
                ", expenseObject=" + expenseObject +
                ", expenseObjectName='" + expenseObjectName + '\'' +
                ", expenseObjectNameTitle='" + expenseObjectNameTitle + '\'' +
                ", expenseObjectId='" + expenseObjectId + '\'' +
                ", expenseSubtotalAmount='" + expenseSubtotalAmount + '\'' +
                ", expenseSubtotalAmountFormatted='" + expenseSubtotalAmountFormatted + '\'' +
                ", expenseTax1='" + expenseTax1 + '\'' +
                ", expenseTax1Amount='" + expenseTax1Amount + '\'' +
                ", expenseTax1AmountFormatted='" + expenseTax1AmountFormatted + '\'' +
                ", expenseTax2='" + expenseTax2 + '\'' +
                ", expenseTax2Amount='" + expenseTax2Amount + '\'' +
                ", expenseTax2AmountFormatted='" + expenseTax2AmountFormatted + '\'' +
                ", expenseCategory='" + expenseCategory + '\'' +
                ", expenseNotes='" + expenseNotes + '\'' +
                ", expenseDelete='" + expenseDelete + '\'' +
                ", expenseTags='" + expenseTags + '\'' +
                ", expenseRecurring='" + expenseRecurring + '\'' +
                ", expensePlaidTrId='" + expensePlaidTrId + '\'' +
                ", expenseIntuitId='" + expenseIntuitId + '\'' +
                ", expenseCustomerName='" + expenseCustomerName + '\'' +
                ", expenseEquipmentName='" + expenseEquipmentName + '\'' +
                ", assignedForEmployee='" + assignedForEmployee + '\'' +
                ", assignedFor='" + assignedFor + '\'' +
                ", expensePayMethodName='" + expensePayMethodName + '\'' +
                ", customFields=" + customFields +
                ", history=" + history +
                '}';
    }
}
