/*
 * Holds a customer search filter: a credit filter and an active-status filter, each with an int
 * code, plus a list of contact types and a parallel list of type codes. It is Parcelable so
 * Android components can pass it around. writeToParcel emits four ints, and the Parcel constructor
 * reads them back in the same order, rebuilding both enums through fromValue. Both lists come back
 * null after a parcel round trip.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.ActiveStatusFilter;
import app.model.enums.ContactType;
import app.model.enums.CreditFilter;

import java.util.ArrayList;

/**
 * Customer Filter data model class.
 */
public class CustomerFilter implements Parcelable {
    /**
     * Creator (Parcel related)
     */
    public static final Parcelable.Creator<CustomerFilter> CREATOR
            = new Parcelable.Creator<CustomerFilter>() {
        @Override
        public CustomerFilter createFromParcel(Parcel source) {
            return new CustomerFilter(source);
        }

        @Override
        public CustomerFilter[] newArray(int size) {
            return new CustomerFilter[size];
        }
    };

    private CreditFilter credit;
    private int creditCode;
    private ActiveStatusFilter status;
    private int statusCode;
    private ArrayList<Integer> typeCodes;
    private ArrayList<ContactType> types;

    /**
     * Default No-Arg CustomerFilter Constructor
     */
    public CustomerFilter() {

    }

    /**
     * Stores the given list references directly, so later changes the caller makes to those lists
     * show through this filter.
     */
    public CustomerFilter(CreditFilter credit, int creditCode,
                          ActiveStatusFilter status, int statusCode,
                          ArrayList<Integer> typeCodes, ArrayList<ContactType> types) {
        this.credit = credit;
        this.creditCode = creditCode;
        this.status = status;
        this.statusCode = statusCode;
        this.typeCodes = typeCodes;
        this.types = types;
    }

    // Only credit and status (with their codes) are carried through the parcel.
    protected CustomerFilter(Parcel in) {
        // The read order must mirror writeToParcel exactly (enum value, code, enum value, code),
        // or values land in the wrong fields.
        credit = CreditFilter.fromValue(in.readInt());
        creditCode = in.readInt();
        status = ActiveStatusFilter.fromValue(in.readInt());
        statusCode = in.readInt();
    }

    public CreditFilter getCredit() {
        return credit;
    }

    public int getCreditCode() {
        return creditCode;
    }

    public ActiveStatusFilter getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ArrayList<Integer> getTypeCodes() {
        return typeCodes;
    }

    public ArrayList<ContactType> getTypes() {
        return types;
    }

    public void setCredit(CreditFilter credit) {
        this.credit = credit;
    }

    public void setCreditCode(int creditCode) {
        this.creditCode = creditCode;
    }

    public void setStatus(ActiveStatusFilter status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTypeCodes(ArrayList<Integer> typeCodes) {
        this.typeCodes = typeCodes;
    }

    public void setTypes(ArrayList<ContactType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "CustomerFilter{" +
                "credit=" + credit +
                ", creditCode=" + creditCode +
                ", status=" + status +
                ", statusCode=" + statusCode +
                ", typeCodes=" + typeCodes +
                ", types=" + types +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // credit and status must be non-null here because getValue is called on each, and each
        // enum travels as its int value.
        dest.writeInt(credit.getValue());
        dest.writeInt(creditCode);
        dest.writeInt(status.getValue());
        dest.writeInt(statusCode);
    }
}
