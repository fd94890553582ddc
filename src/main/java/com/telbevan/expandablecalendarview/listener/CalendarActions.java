package com.telbevan.expandablecalendarview.listener;

import android.view.View;

import com.telbevan.expandablecalendarview.calendar.CalendarConfig;

/**
 * Calls for switching view mode, toggling expansion, moving the selected date and adjusting the
 * week pager, month pager and animated container.
 */
public interface CalendarActions {
  void attachView(View view);

  void setAnimatedContainerVisibility(int gone);

  void setHeightToCenterContainer(int requiredHeight);

  void setMonthPagerAlpha(float v);

  void setMonthPagerVisibility(int visible);

  void setMode(CalendarConfig.ViewMode mode);

  void setSelectedDate(org.joda.time.DateTime date, boolean smoothScroll, boolean notifyChange, boolean markOnly);

  void setTopMarginToAnimContainer(int margin);

  void setWeekPagerAlpha(float v);

  void setWeekPagerVisibility(int visible);

  void toggleExpanded();

  void resetCalendar();
}
