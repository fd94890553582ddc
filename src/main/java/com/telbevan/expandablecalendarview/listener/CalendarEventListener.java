package com.telbevan.expandablecalendarview.listener;

import java.util.ArrayList;

import com.telbevan.expandablecalendarview.calendar.CalendarConfig;

import org.joda.time.b;

/**
 * Receives date selection and view mode changes from the calendar.
 */
public interface CalendarEventListener {
  void onDatesChanged(ArrayList<b> newDays);

  void onDateChanged(b day);

  void onDateUnselected(b day);

  void onModeChanged(CalendarConfig.ViewMode mode);
}
