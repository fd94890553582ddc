package com.telbevan.expandablecalendarview.listener;

import java.util.ArrayList;

import com.telbevan.expandablecalendarview.calendar.CalendarConfig;

import org.joda.time.DateTime;

/**
 * Receives date selection and view mode changes from the calendar.
 */
public interface CalendarEventListener {
  void onDatesChanged(ArrayList<DateTime> newDays);

  void onDateChanged(DateTime day);

  void onDateUnselected(DateTime day);

  void onModeChanged(CalendarConfig.ViewMode mode);
}
