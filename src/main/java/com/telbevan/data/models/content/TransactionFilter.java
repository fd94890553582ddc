/*
 * Holds the filter choices for a transaction list (a customer id and name, start and end date
 * strings, and lists of transaction types and payment methods, each with a matching list of int
 * codes) and passes them between Android components as a Parcelable. The constructor and setters
 * store the given lists themselves, not copies, so later changes by the caller show through the
 * getters. Nothing in the class keeps an enum list and its code list the same length or in step.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.PaymentMethod;
import app.model.enums.TransactionType;

import java.util.ArrayList;

public class TransactionFilter implements Parcelable {

    private int customerId;
    private String customerName;
    /**
     * Dates stay as strings in whatever format the caller supplies, with no parsing or range
     * check, so a startDate after endDate is accepted.
     */
    private String startDate;
    private String endDate;

    private ArrayList<TransactionType> types;
    /**
     * Kept alongside types rather than derived from it, so a caller that changes one list must
     * update the other itself.
     */
    private ArrayList<Integer> typeCodes;

    private ArrayList<PaymentMethod> payMethods;
    private ArrayList<Integer> payMethodCodes;

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<Integer> getPayMethodCodes() {
        return payMethodCodes;
    }

    public ArrayList<PaymentMethod> getPayMethods() {
        return payMethods;
    }

    public String getStartDate() {
        return startDate;
    }

    public ArrayList<Integer> getTypeCodes() {
        return typeCodes;
    }

    public ArrayList<TransactionType> getTypes() {
        return types;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the reference passed in, so a null list is allowed and travels through the parcel as
     * null.
     */
    public void setPayMethodCodes(ArrayList<Integer> payMethodCodes) {
        this.payMethodCodes = payMethodCodes;
    }

    public void setPayMethods(ArrayList<PaymentMethod> payMethods) {
        this.payMethods = payMethods;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTypeCodes(ArrayList<Integer> typeCodes) {
        this.typeCodes = typeCodes;
    }

    public void setTypes(ArrayList<TransactionType> types) {
        this.types = types;
    }

    public TransactionFilter() {
    }

    public TransactionFilter(int customerId, String customerName, String startDate, String endDate, ArrayList<TransactionType> types, ArrayList<Integer> typeCodes, ArrayList<PaymentMethod> payMethods, ArrayList<Integer> payMethodCodes) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.types = types;
        this.typeCodes = typeCodes;
        this.payMethods = payMethods;
        this.payMethodCodes = payMethodCodes;
    }

    @Override
    public String toString() {
        return "TransactionFilter{" +
                "customerId=" + customerId +
                ", customerName='" + customerName + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", types=" + types +
                ", typeCodes=" + typeCodes +
                ", payMethods=" + payMethods +
                ", payMethodCodes=" + payMethodCodes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is customerId, customerName, startDate, endDate, types, typeCodes,
        // payMethods, payMethodCodes, in this order. The Parcel constructor reads them back in the
        // same sequence.
        dest.writeInt(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // writeList records the length and then each element with a type marker, so the elements
        // must be values Parcel can encode; an empty list comes back empty and a null list comes
        // back null.
        dest.writeList(this.types);
        dest.writeList(this.typeCodes);
        dest.writeList(this.payMethods);
        dest.writeList(this.payMethodCodes);
    }

    protected TransactionFilter(Parcel in) {
        this.customerId = in.readInt();
        this.customerName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // readArrayList builds a new ArrayList, so the receiver never shares the sender's list;
        // the class loader passed in resolves the element classes as they are read.
        this.types = in.readArrayList(TransactionType.class.getClassLoader());
        this.typeCodes = in.readArrayList(Integer.class.getClassLoader());
        this.payMethods = in.readArrayList(PaymentMethod.class.getClassLoader());
        this.payMethodCodes = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Android uses this public static CREATOR to rebuild a TransactionFilter; it hands the parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<TransactionFilter> CREATOR = new Parcelable.Creator<TransactionFilter>() {
        @Override
        public TransactionFilter createFromParcel(Parcel source) {
            return new TransactionFilter(source);
        }

        @Override
        public TransactionFilter[] newArray(int size) {
            return new TransactionFilter[size];
        }
    };
}
