/*
 * Static helpers that turn CalendarConfig state into pager positions, week and month comparisons,
 * and layout numbers. Week boundaries follow the configured first day through getWeekStartOffset,
 * which returns -1 for SUNDAY and 0 for MONDAY. withDayOfWeek(offset + 7) therefore lands on the
 * Saturday or Sunday of startDate's ISO week. Every result depends on the current static config,
 * so changing firstDayOfWeek changes the answers.
 */
package com.telbevan.expandablecalendarview.calendar;

import android.content.res.Resources;

import org.joda.time.DateTime;

/**
 * Contains utility functions to extract useful information
 */
public class CalendarUtils {

    /**
     * Takes the weekend day of startDate's week, moves to day 1 of its month, then adds position
     * months.
     */
    public static DateTime getWeekDate(int position) {
        return CalendarConfig.startDate.withDayOfWeek(getWeekStartOffset() + 7)
                .withDayOfMonth(1)
                .plusMonths(position);
    }

    /**
     * Adds the given number of weeks to that same weekend day of startDate's week.
     */
    public static DateTime getWeekDateFromWeek(int weeksFromCalendarStart) {
        return CalendarConfig.startDate.withDayOfWeek(getWeekStartOffset() + 7)
                .plusWeeks(weeksFromCalendarStart);
    }

    /**
     * Despite the name, this compares weeks: it is true when the date shares pageDate's week.
     */
    public static boolean isSelectedMonthPage(DateTime dateToAdd) {
        return isSameWeek(CalendarConfig.pageDate, dateToAdd);
    }

    /**
     * Difference in calendar months, from year*12+month, between the weekend anchor and the date.
     * Negative for earlier dates.
     */
    public static int monthsBetween(DateTime dateToAdd) {
        org.joda.time.base.AbstractDateTime minDate = CalendarConfig.startDate.withDayOfWeek(getWeekStartOffset() + 7);
        int months = (dateToAdd.getYear() - minDate.getYear()) * 12 + (dateToAdd.getMonthOfYear() - minDate.getMonthOfYear());
        return months;
    }

    /**
     * Counts weeks, not months. The loop steps from startDate in 7-day steps while start is before
     * the shifted end plus one day. It subtracts one, so an end equal to startDate (MONDAY config)
     * gives 1-1=0.
     */
    public static int countMonths(DateTime end) {
        DateTime start = CalendarConfig.startDate;
        start.getMillis();


        end = end.minusDays(getWeekStartOffset());
        end = end.withSecondOfMinute(start.getSecondOfMinute());
        end = end.withMillisOfDay(start.getMillisOfDay());

        int months = 0;
        while (start.isBefore(end.plusDays(1))) {
            months++;
            start = start.plusWeeks(1);
        }
        return months - 1;
    }

    public static boolean isSameMonth(DateTime dateTimeFirst, DateTime dateTimeSecond) {
        return dateTimeFirst.getYear() == dateTimeSecond.getYear() && dateTimeFirst.getMonthOfYear() == dateTimeSecond.getMonthOfYear();
    }

    public static boolean isSelectedMonth(DateTime dayDate) {
        return CalendarUtils.isSameMonth(CalendarConfig.pageDate, dayDate);
    }

    /**
     * With SUNDAY, minusDays(-1) adds a day, so a Sunday joins the following ISO week.
     */
    public static boolean isSameWeek(DateTime firstDate, DateTime secondDate) {
        // Both dates are shifted by the same offset before their week-years and week numbers are
        // compared, so week boundaries follow the configured first day.
        firstDate = firstDate.minusDays(getWeekStartOffset());
        secondDate = secondDate.minusDays(getWeekStartOffset());
        return (firstDate.getWeekyear() == secondDate.getWeekyear()) && firstDate.getWeekOfWeekyear() == secondDate.getWeekOfWeekyear();
    }

    public static boolean isMonthMode() {
        return CalendarConfig.viewMode == CalendarConfig.ViewMode.MONTH;
    }

    public static int getWeekStartOffset() {
        switch (CalendarConfig.firstDayOfWeek) {
            case SUNDAY:
                return -1;
            default:
                return 0;
        }
    }

    /**
     * dayNumber is the ISO weekday of day 1, minus 2, minus the offset. In MONDAY config with day
     * 1 on a Wednesday, dayNumber=1: day 5 (Sunday) gives 6/7+1=1, and day 6 (Monday) gives 2.
     */
    public static int getWeekOfMonth(DateTime dateTime) {
        int firstDay = dateTime.getDayOfMonth();
        int dayNumber = dateTime.withDayOfMonth(1).getDayOfWeek() - 1;
        dayNumber -= 1;
        dayNumber -= getWeekStartOffset();
        return (firstDay + dayNumber) / 7 + 1;
    }

    public static int getDaysInWeek() {
        return 7;
    }

    public static int getFirstDayNumber() {
        return 1;
    }

    /**
     * Returns 2 for density 1.5 or more, and 0 below.
     */
    public static int getRowsForDensity(Resources resources) {
        double displayDensity = resources.getDisplayMetrics().density;

        if (displayDensity >= 4.0) {
           return 2;
        } else if (displayDensity >= 3.0) {

            return 2;
        } else if (displayDensity >= 2.0) {
            return 2;
        } else if (displayDensity >= 1.5) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 for density 3 or more, 1 from 2, 2 from 1, and 0 below 1.
     */
    public static int getPaddingForDensity(Resources resources) {
        double displayDensity = resources.getDisplayMetrics().density;
        if (displayDensity >= 4.0) {
            return 0;
        } else if (displayDensity >= 3.0) {
            return 0;
        } else if (displayDensity >= 2.0) {
            return 1;
        } else if (displayDensity >= 1.5) {
            return 2;
        } else if (displayDensity >= 1.0) {
            return 2;
        } else {
            return 0;
        }
    }

}
