package com.telbevan.expandablecalendarview.listener;

import org.joda.time.DateTime;

/**
 * Receives the date stored as the tag of a tapped cell.
 */
public interface DayClickListener {
  void onDayClick(DateTime day);
}
