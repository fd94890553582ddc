/*
 * Gives short names to the four layout resource IDs the calendar inflates, taken from the app's R
 * class.
 */
package com.telbevan.expandablecalendarview;

/**
 * Layout resource IDs of the calendar views.
 */
public final class Layouts {
    public static final int day_name_view = com.telbevan.R.layout.day_name_view;
    public static final int day_number_view = com.telbevan.R.layout.day_number_view;
    public static final int expandable_calendar = com.telbevan.R.layout.expandable_calendar;
    public static final int page_view = com.telbevan.R.layout.page_view;
}
