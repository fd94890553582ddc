package com.telbevan.expandablecalendarview.listener;

import java.util.ArrayList;

import com.telbevan.expandablecalendarview.calendar.CalendarConfig;

import org.joda.time.DateTime;

/**
 * Receives date selection and view mode changes from the calendar.
 */
public interface CalendarEventListener {
  void onDateTimesChanged(ArrayList<DateTime> newDays);

  void onDayClick(DateTime day);

  void onMonthScroll(DateTime day);

  void onViewPagerTypeChanged(CalendarConfig.ViewMode mode);
}
