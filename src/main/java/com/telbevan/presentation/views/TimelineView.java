/*
 * Timeline screen contract for a date, a day-off reason, entries, a from-to range, a title,
 * subtitle, note and status, and a WorkDayStatus marker. It also has an enabled switch and a clear
 * call.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.TimelineHistory;

import app.model.enums.WorkDayStatus;

public interface TimelineView extends MessageView, BaseView {
    void showDate(String text);
    void showDayOffReason(String text);
    void showTimelineEntry(TimelineHistory entry);
    void showTimelineRange(int from, int to);
    void showTimelineTitle(String jobTitle);
    void showTimelineMarker(WorkDayStatus status);
    void showTimelineSubtitle(String message);
    void setTimelineEnabled(boolean isEnabled);
    /**
     * Same signature as AppCompatActivity.onSupportNavigateUp, which returns whether up navigation
     * was handled.
     */
    boolean onSupportNavigateUp();
    void showTimelineNote(String text);
    void showTimelineStatus(String status);
    void clearTimeline();

    /**
     * Edit, delete and day-off controls each get their own visibility flag.
     */
    void setEditVisible(boolean visible);
    void setDeleteVisible(boolean visible);
    void setDayOffVisible(boolean visible);
}
