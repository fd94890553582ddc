package com.telbevan.expandablecalendarview.calendar;

/**
 * Weekday names for the header row (index 0 is Sunday) and the value ranges of the transition
 * animators: heightValues runs from 1 to 0, alphaValues from 0 to 1.
 */
public class WeekDayNames {

    public static final String[] names = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    public static final float[] heightValues = {1f, 0f};

    public static final float[] alphaValues = {0f, 1f};
}
