/*
 * Paged message view that refreshes the schedule and sets its index.
 */
package com.telbevan.presentation.views;

public interface ScheduleRefreshView extends PagedView, MessageView {
    void refreshSchedule();
    void setScheduleIndex(int index);
}
