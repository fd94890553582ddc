/*
 * Gives three colour resource IDs from the app's R class short names for the calendar's day cells;
 * these are IDs, not colour values, so resolve them through Resources.
 */
package com.telbevan.expandablecalendarview;

/**
 * Color resource IDs of the day cells.
 */
public final class Colors {
    public static final int date_color_current_month = com.telbevan.R.color.date_color_current_month;
    public static final int date_color_not_current_month = com.telbevan.R.color.date_color_not_current_month;
    public static final int date_color_today = com.telbevan.R.color.date_color_today;
}
