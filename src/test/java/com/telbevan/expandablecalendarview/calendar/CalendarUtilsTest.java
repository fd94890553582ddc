package com.telbevan.expandablecalendarview.calendar;

import static org.junit.Assert.assertFalse;

import org.joda.time.DateTime;
import org.junit.Test;

public class CalendarUtilsTest {

    /** Dates a year apart that share a week number are not in the same week. */
    @Test
    public void weeksFollowTheWeekYear() {
        CalendarConfig.firstDayOfWeek = CalendarConfig.FirstDayOfWeek.SUNDAY;
        // both in week 1, of the week-years 2024 and 2025
        assertFalse(CalendarUtils.isSameWeek(new DateTime(2024, 1, 1, 12, 0), new DateTime(2024, 12, 30, 12, 0)));
    }
}
