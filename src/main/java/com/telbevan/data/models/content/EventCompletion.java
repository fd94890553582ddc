/*
 * Plain mutable holder for the data recorded when an event is completed: the event id and notes,
 * the task start and time spent, invoice options, a customer email, hours and minutes, and a set
 * of maintenance cost figures. It does no calculation or validation. Every getter returns the
 * stored field and every setter overwrites it. Related values, such as hours, minutes and time
 * spent, or tax rates, tax amounts and totals, stay consistent only if the caller keeps them so.
 * Unlike the two filter classes, it is not Parcelable.
 */
package com.telbevan.data.models.content;

public class EventCompletion {
    private int eventId;

    private String eventNotes;

    /**
     * The start is kept as a string and the time spent as an int; nothing here parses or converts
     * between them.
     */
    private String taskTimeStart;
    private int taskTimeSpent;

    /**
     * Both invoice fields are int codes passed through unchanged; the class gives them no meaning
     * or range.
     */
    private int invoiceCreate;

    private int invoiceSentMethod;

    private String customerEmail;

    /**
     * Stored separately from taskTimeSpent; no code here derives one from the other.
     */
    private int hours;
    private int minutes;

    /**
     * All six maintenance figures start at 0, so a completion with no maintenance costs reports
     * zeros without any setter being called. None is computed from another: setting a tax rate or
     * the subtotal leaves the tax amounts and total as they were.
     */
    private float maintenanceSubtotalCost = 0;
    private float maintenanceTax1 = 0;
    private float maintenanceTax2 = 0;
    private float maintenanceTax1Amount = 0;
    private float maintenanceTax2Amount = 0;
    private float maintenanceTotalCost = 0;


    public String getCustomerEmail() {
        return customerEmail;
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventNotes() {
        return eventNotes;
    }

    public int getHours() {
        return hours;
    }

    public int getInvoiceCreate() {
        return invoiceCreate;
    }

    public int getInvoiceSentMethod() {
        return invoiceSentMethod;
    }

    public float getMaintenanceSubtotalCost() {
        return maintenanceSubtotalCost;
    }

    public float getMaintenanceTax1() {
        return maintenanceTax1;
    }

    public float getMaintenanceTax1Amount() {
        return maintenanceTax1Amount;
    }

    public float getMaintenanceTax2() {
        return maintenanceTax2;
    }

    public float getMaintenanceTax2Amount() {
        return maintenanceTax2Amount;
    }

    public float getMaintenanceTotalCost() {
        return maintenanceTotalCost;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getTaskTimeSpent() {
        return taskTimeSpent;
    }

    public String getTaskTimeStart() {
        return taskTimeStart;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventNotes(String eventNotes) {
        this.eventNotes = eventNotes;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setInvoiceCreate(int invoiceCreate) {
        this.invoiceCreate = invoiceCreate;
    }

    public void setInvoiceSentMethod(int invoiceSentMethod) {
        this.invoiceSentMethod = invoiceSentMethod;
    }

    public void setMaintenanceSubtotalCost(float maintenanceSubtotalCost) {
        this.maintenanceSubtotalCost = maintenanceSubtotalCost;
    }

    public void setMaintenanceTax1(float maintenanceTax1) {
        this.maintenanceTax1 = maintenanceTax1;
    }

    public void setMaintenanceTax1Amount(float maintenanceTax1Amount) {
        this.maintenanceTax1Amount = maintenanceTax1Amount;
    }

    public void setMaintenanceTax2(float maintenanceTax2) {
        this.maintenanceTax2 = maintenanceTax2;
    }

    public void setMaintenanceTax2Amount(float maintenanceTax2Amount) {
        this.maintenanceTax2Amount = maintenanceTax2Amount;
    }

    public void setMaintenanceTotalCost(float maintenanceTotalCost) {
        this.maintenanceTotalCost = maintenanceTotalCost;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setTaskTimeSpent(int taskTimeSpent) {
        this.taskTimeSpent = taskTimeSpent;
    }

    public void setTaskTimeStart(String taskTimeStart) {
        this.taskTimeStart = taskTimeStart;
    }

    @Override
    public String toString() {
        return "EventCompletion{" +
                "eventId=" + eventId +
                ", eventNotes='" + eventNotes + '\'' +
                ", taskTimeStart='" + taskTimeStart + '\'' +
                ", taskTimeSpent=" + taskTimeSpent +
                ", invoiceCreate=" + invoiceCreate +
                ", invoiceSentMethod=" + invoiceSentMethod +
                ", customerEmail='" + customerEmail + '\'' +
                ", maintenanceSubtotalCost=" + maintenanceSubtotalCost +
                ", maintenanceTax1=" + maintenanceTax1 +
                ", maintenanceTax2=" + maintenanceTax2 +
                ", maintenanceTax1Amount=" + maintenanceTax1Amount +
                ", maintenanceTax2Amount=" + maintenanceTax2Amount +
                ", maintenanceTotalCost=" + maintenanceTotalCost +
                '}';
    }
}
