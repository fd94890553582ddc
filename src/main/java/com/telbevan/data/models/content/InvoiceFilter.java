package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.ArchiveFilter;
import app.model.enums.InvoiceStatus;
import app.model.enums.ViewStatus;

import java.util.ArrayList;

/**
 * Class for filter invoices
 *
 * @see Parcelable
 */
public class InvoiceFilter implements Parcelable {

    /**
     * Only customerId, customerName, type, typeCode, viewStatus and viewStatusCode cross a parcel.
     * The two lists below live in memory only.
     */
    private int                  customerId;
    private String               customerName;
    private ArchiveFilter        type;
    private int                  typeCode;
    private ViewStatus           viewStatus;
    private int                  viewStatusCode;
    /**
     * Neither list is written to a parcel, so a filter rebuilt through CREATOR has statusCodes and
     * statuses set to null. Callers reading them after a parcel round trip must handle null.
     */
    private ArrayList<Integer>      statusCodes;
    private ArrayList<InvoiceStatus> statuses;

    /**
     * Gets customer id
     *
     * @return the customer id
     */
    public int getCustomerId() {
        return customerId;
    }

    /**
     * Gets customer name
     *
     * @return the customer name
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Gets status codes
     *
     * @return the status codes
     */
    public ArrayList<Integer> getStatusCodes() {
        return statusCodes;
    }

    /**
     * Gets statuses
     *
     * @return the statuses
     */
    public ArrayList<InvoiceStatus> getStatuses() {
        return statuses;
    }

    /**
     * Gets type
     *
     * @return the type
     */
    public ArchiveFilter getType() {
        return type;
    }

    /**
     * Gets type code
     *
     * @return the type code
     */
    public int getTypeCode() {
        return typeCode;
    }

    /**
     * Gets view status
     *
     * @return the view status
     */
    public ViewStatus getViewStatus() {
        return viewStatus;
    }

    /**
     * Gets view status code
     *
     * @return the view status code
     */
    public int getViewStatusCode() {
        return viewStatusCode;
    }

    /**
     * Sets customer id
     *
     * @param customerId the customer id
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Sets customer name
     *
     * @param customerName the customer name
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Sets status codes
     *
     * @param statusCodes the status codes
     */
    public void setStatusCodes(ArrayList<Integer> statusCodes) {
        this.statusCodes = statusCodes;
    }

    /**
     * Sets statuses
     *
     * @param statuses the statuses
     */
    public void setStatuses(ArrayList<InvoiceStatus> statuses) {
        this.statuses = statuses;
    }

    /**
     * Sets type
     *
     * @param type the type
     */
    public void setType(ArchiveFilter type) {
        this.type = type;
    }

    /**
     * Sets type code
     *
     * @param typeCode the type code
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Sets view status
     *
     * @param viewStatus the view status
     */
    public void setViewStatus(ViewStatus viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * Sets view status code
     *
     * @param viewStatusCode the view status code
     */
    public void setViewStatusCode(int viewStatusCode) {
        this.viewStatusCode = viewStatusCode;
    }

    @Override
    public String toString ( ) {
        return "InvoiceFilter{" +
                "customerId=" + this.customerId +
                ", customerName='" + this.customerName + '\'' +
                ", type=" + this.type +
                ", typeCode=" + this.typeCode +
                ", viewStatus=" + this.viewStatus +
                ", viewStatusCode=" + this.viewStatusCode +
                ", statusCodes=" + this.statusCodes +
                ", statuses=" + this.statuses +
                '}';
    }

    /**
     * 0 means this parcel carries no file descriptors.
     */
    @Override
    public int describeContents ( ) {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor read for read. getValue is called on
     * type and viewStatus, so both must be set before writing or this throws NullPointerException.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeInt(this.customerId);
        dest.writeString(this.customerName);
        dest.writeInt(this.type.getValue());
        dest.writeInt(this.typeCode);
        dest.writeInt(this.viewStatus.getValue());
        dest.writeInt(this.viewStatusCode);
    }

    /**
     * Leaves ids and codes at 0 and every reference null. type and viewStatus must be set before
     * this filter is parceled.
     */
    public InvoiceFilter ( ) {
    }

    /**
     * Instantiates a new Invoice filter.
     *
     * @param customerId     the customer id
     * @param customerName   the customer name
     * @param archiveFilter  the archive filter
     * @param code           the code
     * @param viewStatus     the view status
     * @param statusId       the status id
     * @param statusCodes    the status codes
     * @param statusesFilter the statuses filter
     */
    public InvoiceFilter (int customerId, String customerName, ArchiveFilter archiveFilter, int code,
                          ViewStatus viewStatus, int statusId, ArrayList<Integer> statusCodes,
                          ArrayList<InvoiceStatus> statusesFilter) {
        // archiveFilter goes to type, code to typeCode and statusId to viewStatusCode. The lists
        // are stored by reference, not copied, so later changes by the caller show through the
        // getters.
        this.customerId = customerId;
        this.customerName = customerName;
        this.type = archiveFilter;
        this.typeCode = code;
        this.viewStatus = viewStatus;
        this.viewStatusCode = statusId;
        this.statusCodes = statusCodes;
        this.statuses = statusesFilter;
    }

    /**
     * Reads back in the order writeToParcel writes: int, string, int, int, int, int. Each enum is
     * rebuilt from the integer its getValue wrote, so fromValue must map that integer back to the
     * same constant.
     */
    protected InvoiceFilter (Parcel in) {
        this.customerId = in.readInt();
        this.customerName = in.readString();
        this.type = ArchiveFilter.fromValue(Integer.valueOf(in.readInt()));
        this.typeCode = in.readInt();
        this.viewStatus = ViewStatus.fromValue(in.readInt());
        this.viewStatusCode = in.readInt();
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<InvoiceFilter> CREATOR = new Creator<InvoiceFilter>() {
        @Override
        public InvoiceFilter createFromParcel (Parcel source) {
            return new InvoiceFilter(source);
        }

        @Override
        public InvoiceFilter[] newArray (int size) {
            return new InvoiceFilter[size];
        }
    };

}
