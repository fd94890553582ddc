/*
 * Describes one activity-log entry that Gson decodes from JSON and that Android can pass between
 * components as a Parcelable. Each @Expose field maps one snake_case key, and every value is a
 * String. Parceling relies on writeToParcel and the Parcel constructor handling the same 22
 * strings in the same order; CREATOR calls that constructor when a parcel is read back. The only
 * declared constructor takes a Parcel, so Gson has no no-argument constructor to use and falls
 * back to its own instance allocator. Apart from getUserName, which builds its result from two
 * fields, the accessors are plain.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History
		implements Parcelable {

	/**
	 * Android looks up this static field by name to rebuild History objects from a parcel, so it
	 * must stay public, static and named CREATOR.
	 */
	public static final Creator <History> CREATOR = new Creator <History>() {
		@Override
		public History createFromParcel(Parcel in)
		{
			// Delegates to the protected constructor, which must read fields in the order
			// writeToParcel wrote them.
			return new History(in);
		}

		@Override
		public History[] newArray(int size)
		{
			// Returns an array of nulls of the requested length, as Android expects for typed
			// arrays.
			return new History[size];
		}
	};
	@Expose
	@SerializedName("log_id")
	private String logId;

	@Expose
	@SerializedName("log_co_id")
	private String logCompanyId;

	@Expose
	@SerializedName("log_module")
	private String logModule;

	@Expose
	@SerializedName("log_object_id")
	private String logObjectId;

	@Expose
	@SerializedName("log_ref_id")
	private String logReferenceId;

	@Expose
	@SerializedName("log_action")
	private String logAction;

	@Expose
	@SerializedName("log_mail_to")
	private String logMailTo;

	@Expose
	@SerializedName("log_sent_email")
	private String logSentEmail;

	@Expose
	@SerializedName("log_date")
	private String logDate;

	@Expose
	@SerializedName("log_user_id")
	private String logUserId;

	@Expose
	@SerializedName("log_customer_id")
	private String logCustomerId;

	@Expose
	@SerializedName("log_amount")
	private String logAmount;

	@Expose
	@SerializedName("log_desc")
	private String logDescription;

	@Expose
	@SerializedName("log_ip")
	private String logIp;

	@Expose
	@SerializedName("log_result")
	private String logResult;

	@Expose
	@SerializedName("user_id")
	private String userId;

	@Expose
	@SerializedName("user_fname")
	private String userFirstName;

	@Expose
	@SerializedName("user_lname")
	private String userLastName;

	/**
	 * Has no JSON key, so parsing leaves it null. It is still written to and read from the parcel,
	 * which keeps its slot in the field order.
	 */
	private String userName;

	@Expose
	@SerializedName("custom_firstname")
	private String customerFirstName;

	@Expose
	@SerializedName("custom_lastname")
	private String customerLastName;

	@Expose
	@SerializedName("custom_company_name")
	private String customerCompanyName;

	/**
	 * Reads the 22 strings in exactly the sequence writeToParcel writes them. Parcel values carry
	 * no names, so inserting, removing or swapping a line on either side shifts every later field
	 * into the wrong slot.
	 */
	protected History(Parcel in) {
		logId = in.readString ();
		logCompanyId = in.readString ();
		logModule = in.readString ();
		logObjectId = in.readString ();
		logReferenceId = in.readString ();
		logAction = in.readString ();
		logMailTo = in.readString ();
		logSentEmail = in.readString ();
		logDate = in.readString ();
		logUserId = in.readString ();
		logCustomerId = in.readString ();
		logAmount = in.readString ();
		logDescription = in.readString ();
		logIp = in.readString ();
		logResult = in.readString ();
		userId = in.readString ();
		userFirstName = in.readString ();
		userLastName = in.readString ();
		// Read between userLastName and customerFirstName to match its position in writeToParcel.
		userName = in.readString ();
		customerFirstName = in.readString ();
		customerLastName = in.readString ();
		customerCompanyName = in.readString ();
	}

	public String getCustomerCompanyName()
	{
		return customerCompanyName;
	}

	public String getCustomerFirstName()
	{
		return customerFirstName;
	}

	public String getCustomerLastName()
	{
		return customerLastName;
	}

	public String getLogAction()
	{
		return logAction;
	}

	public String getLogAmount()
	{
		return logAmount;
	}

	public String getLogCompanyId()
	{
		return logCompanyId;
	}

	public String getLogCustomerId()
	{
		return logCustomerId;
	}

	public String getLogDate()
	{
		return logDate;
	}

	public String getLogDescription()
	{
		return logDescription;
	}

	public String getLogId()
	{
		return logId;
	}

	public String getLogIp()
	{
		return logIp;
	}

	public String getLogMailTo()
	{
		return logMailTo;
	}

	public String getLogModule()
	{
		return logModule;
	}

	public String getLogObjectId()
	{
		return logObjectId;
	}

	public String getLogReferenceId()
	{
		return logReferenceId;
	}

	public String getLogResult()
	{
		return logResult;
	}

	public String getLogSentEmail()
	{
		return logSentEmail;
	}

	public String getLogUserId()
	{
		return logUserId;
	}

	public String getUserFirstName()
	{
		return userFirstName;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getUserLastName()
	{
		return userLastName;
	}

	/**
	 * Builds the name from userFirstName and userLastName joined by one space instead of returning
	 * the userName field. For example, "Ann" and "Lee" give "Ann Lee", and a null part is printed
	 * as the text null by string concatenation.
	 */
	public String getUserName()
	{
		return userFirstName + " " + userLastName;
	}

	public void setCustomerCompanyName(String customerCompanyName)
	{
		this.customerCompanyName = customerCompanyName;
	}

	public void setCustomerFirstName(String customerFirstName)
	{
		this.customerFirstName = customerFirstName;
	}

	public void setCustomerLastName(String customerLastName)
	{
		this.customerLastName = customerLastName;
	}

	public void setLogAction(String logAction)
	{
		this.logAction = logAction;
	}

	public void setLogAmount(String logAmount)
	{
		this.logAmount = logAmount;
	}

	public void setLogCompanyId(String logCompanyId)
	{
		this.logCompanyId = logCompanyId;
	}

	public void setLogCustomerId(String logCustomerId)
	{
		this.logCustomerId = logCustomerId;
	}

	public void setLogDate(String logDate)
	{
		this.logDate = logDate;
	}

	public void setLogDescription(String logDescription)
	{
		this.logDescription = logDescription;
	}

	public void setLogId(String logId)
	{
		this.logId = logId;
	}

	public void setLogIp(String logIp)
	{
		this.logIp = logIp;
	}

	public void setLogMailTo(String logMailTo)
	{
		this.logMailTo = logMailTo;
	}

	public void setLogModule(String logModule)
	{
		this.logModule = logModule;
	}

	public void setLogObjectId(String logObjectId)
	{
		this.logObjectId = logObjectId;
	}

	public void setLogReferenceId(String logReferenceId)
	{
		this.logReferenceId = logReferenceId;
	}

	public void setLogResult(String logResult)
	{
		this.logResult = logResult;
	}

	public void setLogSentEmail(String logSentEmail)
	{
		this.logSentEmail = logSentEmail;
	}

	public void setLogUserId(String logUserId)
	{
		this.logUserId = logUserId;
	}

	public void setUserFirstName(String userFirstName)
	{
		this.userFirstName = userFirstName;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setUserLastName(String userLastName)
	{
		this.userLastName = userLastName;
	}

	/**
	 * The stored value is carried through the parcel but is not what getUserName returns.
	 */
	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	@Override
	public String toString()
	{
		// Prints every JSON-backed field in quotes, so a missing value shows as 'null'. The
		// userName field is not included.
		return "History{" +
				"logId='" + logId + '\'' +
				", logCompanyId='" + logCompanyId + '\'' +
				", logModule='" + logModule + '\'' +
				", logObjectId='" + logObjectId + '\'' +
				", logReferenceId='" + logReferenceId + '\'' +
				", logAction='" + logAction + '\'' +
				", logMailTo='" + logMailTo + '\'' +
				", logSentEmail='" + logSentEmail + '\'' +
				", logDate='" + logDate + '\'' +
				", logUserId='" + logUserId + '\'' +
				", logCustomerId='" + logCustomerId + '\'' +
				", logAmount='" + logAmount + '\'' +
				", logDescription='" + logDescription + '\'' +
				", logIp='" + logIp + '\'' +
				", logResult='" + logResult + '\'' +
				", userId='" + userId + '\'' +
				", userFirstName='" + userFirstName + '\'' +
				", userLastName='" + userLastName + '\'' +
				", customerFirstName='" + customerFirstName + '\'' +
				", customerLastName='" + customerLastName + '\'' +
				", customerCompanyName='" + customerCompanyName + '\'' +
				'}';
	}

	@Override
	public int describeContents()
	{
		// Zero tells Android the parcel holds no file descriptors, which fits since only strings
		// are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Writes each field as a string, nulls included. The sequence defines the wire layout that
		// the Parcel constructor reads back, so both methods must change together.
		dest.writeString (logId);
		dest.writeString (logCompanyId);
		dest.writeString (logModule);
		dest.writeString (logObjectId);
		dest.writeString (logReferenceId);
		dest.writeString (logAction);
		dest.writeString (logMailTo);
		dest.writeString (logSentEmail);
		dest.writeString (logDate);
		dest.writeString (logUserId);
		dest.writeString (logCustomerId);
		dest.writeString (logAmount);
		dest.writeString (logDescription);
		dest.writeString (logIp);
		dest.writeString (logResult);
		dest.writeString (userId);
		dest.writeString (userFirstName);
		dest.writeString (userLastName);
		// Written in this slot even though JSON never sets it, so the reader's count and order
		// stay aligned.
		dest.writeString (userName);
		dest.writeString (customerFirstName);
		dest.writeString (customerLastName);
		dest.writeString (customerCompanyName);
	}
}
