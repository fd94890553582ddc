/*
 * Holds the calendar's shared state as mutable static fields: cell and container sizes, view mode,
 * first day of week, the page and selected dates, and the date range. The range bounds are
 * computed once when the class is initialised, from TODAY, so TODAY must be declared before
 * startDate and endDate. setFirstDayOfWeek only stores the value; startDate is not recomputed.
 */
package com.telbevan.expandablecalendarview.calendar;

import org.joda.time.DateTime;

/**
 * Contains necessary calendar configuration
 */
public class CalendarConfig {

    public static int monthHeight; // initialized in runtime
    public static int weekHeight; // initialized in runtime
    private static final ViewMode DEFAULT_VIEW_MODE = ViewMode.WEEK;
    public static final DateTime TODAY = new DateTime();
    public static FirstDayOfWeek firstDayOfWeek = FirstDayOfWeek.SUNDAY;
    public static DateTime startDate = computeStartDate();
    public static final DateTime endDate = computeEndDate();
    public static ViewMode viewMode = DEFAULT_VIEW_MODE;
    public static DateTime pageDate = TODAY;
    public static DateTime selectedDate = new DateTime(); // by default we need today date to be selected
    public static int cellWidth = 0; // should be initialized in runtime
    public static int cellHeight = 0; // should be initialized in runtime

    public static void setFirstDayOfWeek(FirstDayOfWeek value) {
        firstDayOfWeek = value;
    }

    /**
     * Goes back three months, moves to day 1, then back to the ISO Monday (Joda Monday=1). For
     * example, if that day 1 is a Thursday (4), the code subtracts 3 days.
     */
    private static DateTime computeStartDate() {
        DateTime fewMonthsBefore = TODAY.plusMonths(-3);
        fewMonthsBefore = fewMonthsBefore.plusDays(-fewMonthsBefore.getDayOfMonth() + 1);
        fewMonthsBefore = fewMonthsBefore.plusDays(-fewMonthsBefore.getDayOfWeek() + 1);
        return fewMonthsBefore;
    }

    /**
     * Moves seven months ahead to day 1, then adds 8 minus the ISO weekday. A Monday first gives
     * the next Monday, 7 days later, and a Sunday first gives 1 day, so the result is always a
     * later Monday.
     */
    private static DateTime computeEndDate() {
        DateTime fewMonthsAfter = TODAY.plusMonths(7);
        fewMonthsAfter = fewMonthsAfter.plusDays(-fewMonthsAfter.getDayOfMonth() + 1);
        fewMonthsAfter = fewMonthsAfter.plusDays(7 - fewMonthsAfter.getDayOfWeek() + 1);
        return fewMonthsAfter;
    }

    public enum FirstDayOfWeek {
        SUNDAY, MONDAY
    }

    public enum ViewMode {
        MONTH, WEEK
    }
}
