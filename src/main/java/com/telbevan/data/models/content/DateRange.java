/*
 * Describes a selected period: a start and end LocalDate, a DateRange2 type, a display string for
 * each date, and five flags for preset periods. The constructors fill the display strings by
 * passing each date's ISO yyyy-MM-dd toString to DateUtils.formatDateOnly. After construction, the
 * dates and their strings are separate fields that setters change independently. The flags start
 * false, and nothing in the class derives them from the dates or the type.
 */
package com.telbevan.data.models.content;

import app.model.enums.DateRange2;

import com.telbevan.presentation.util.DateUtils;

import org.joda.time.LocalDate;

/**
 * Date Range data model class.
 */
public class DateRange {

    private DateRange2 dateRangeType;
    private LocalDate startDate;
    private LocalDate endDate;
    private String startDateFormatted;
    private String endDateFormatted;
    private boolean isToday;
    private boolean isThisMonth;
    private boolean isLastMonth;
    private boolean isLastSevenDays;
    private boolean isLastThirtyDays;
    /**
     * Default No-Arg DateRange Constructor
     */
    public DateRange() {
        // Both ends are today, so the default range spans a single day, with its type taken from
        // DateRange2.getDefault().
        this.startDate = LocalDate.now();
        this.endDate = LocalDate.now();
        this.dateRangeType = DateRange2.getDefault();
        this.startDateFormatted = DateUtils.formatDateOnly(startDate.toString());
        this.endDateFormatted = DateUtils.formatDateOnly(endDate.toString());
    }

    /**
     * startDate and endDate must be non-null because toString is called on each, and nothing
     * checks that start comes before end.
     */
    public DateRange(LocalDate startDate, LocalDate endDate, DateRange2 dateRangeType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.dateRangeType = dateRangeType;
        this.startDateFormatted = DateUtils.formatDateOnly(startDate.toString());
        this.endDateFormatted = DateUtils.formatDateOnly(endDate.toString());
    }

    public DateRange2 getDateRangeType() {
        return this.dateRangeType;
    }

    public LocalDate getEndDate() {
        return this.endDate;
    }

    public String getEndDateFormatted() {
        return this.endDateFormatted;
    }

    public LocalDate getStartDate() {
        return this.startDate;
    }

    public String getStartDateFormatted() {
        return this.startDateFormatted;
    }

    public boolean isLastMonth() {
        return this.isLastMonth;
    }

    public boolean isLastSevenDays() {
        return this.isLastSevenDays;
    }

    public boolean isLastThirtyDays() {
        return this.isLastThirtyDays;
    }

    public boolean isThisMonth() {
        return this.isThisMonth;
    }

    public boolean isToday() {
        return this.isToday;
    }


    public void setDateRangeType(DateRange2 dateRangeType) {
        this.dateRangeType = dateRangeType;
    }

    /**
     * Does not refresh endDateFormatted, so call setEndDateFormatted as well to keep the display
     * string in step with the date.
     */
    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setEndDateFormatted(String endDateFormatted) {
        this.endDateFormatted = endDateFormatted;
    }

    /**
     * The preset flags are not mutually exclusive here: setting one leaves the others as they
     * were.
     */
    public void setLastMonth(boolean lastMonth) {

        isLastMonth = lastMonth;
    }

    public void setLastSevenDays(boolean lastSevenDays) {

        isLastSevenDays = lastSevenDays;
    }

    public void setLastThirtyDays(boolean lastThirtyDays) {

        isLastThirtyDays = lastThirtyDays;
    }

    /**
     * Like setEndDate, this leaves startDateFormatted unchanged, so pair it with
     * setStartDateFormatted.
     */
    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setStartDateFormatted(String startDateFormatted) {
        this.startDateFormatted = startDateFormatted;
    }

    public void setThisMonth(boolean thisMonth) {

        isThisMonth = thisMonth;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    @Override
    public String toString() {
        return "DateRange{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                ", dateRangeType=" + dateRangeType +
                ", startDateFormatted='" + startDateFormatted + '\'' +
                ", endDateFormatted='" + endDateFormatted + '\'' +
                ", isToday=" + isToday +
                ", isThisMonth=" + isThisMonth +
                ", isLastMonth=" + isLastMonth +
                ", isLastSevenDays=" + isLastSevenDays +
                ", isLastThirtyDays=" + isLastThirtyDays +
                '}';
    }
}
