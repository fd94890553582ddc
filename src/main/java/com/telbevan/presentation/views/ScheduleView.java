/*
 * Shows schedule items as job code, customer and status strings, or an empty state, with week,
 * month and year setters.
 */
package com.telbevan.presentation.views;

public interface ScheduleView extends MessageView, BaseView {
    void showScheduleEmpty();

    void showScheduleItem(String jobCode, String customer, String status);

    void setScheduleWeek(int weekStart);

    void setScheduleMonth(int month);

    void setScheduleYear(int year);
}
