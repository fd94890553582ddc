/*
 * Formats a meeting event in place and drives an ExtraFilterView in a fixed order: onEventEdit
 * after the time and color are set, onEventOpen after the spent time is split into hours and
 * minutes, then onEventDelete and showEventFields. Any exception stops the remaining callbacks and
 * is only printed.
 */
package com.telbevan.presentation.screen.calendar.details.meeting;

import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.ExtraFilterView;

public class MeetingDetailsPresenter {

    private ExtraFilterView view;
    private Event event;

    /**
     * Leaves event null, so loadDetails fails at its first step and no callback runs.
     */
    public MeetingDetailsPresenter(ExtraFilterView view) {
        this.view = view;
    }

    public MeetingDetailsPresenter(ExtraFilterView view, Event event) {
        this.view = view;
        this.event = event;
    }

    public void loadDetails() {
        try {
            formatEvent(event);
            formatTimeSpent(event);
            view.onEventDelete(event);
            view.showEventFields(event.getCustomFields());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void formatEvent(Event event) {
        String time = DateUtils.formatTimeOnly(event.getEventTimeStart());
        String color = ColorBinder.formatColor(event.getEventColor());

        event.setEventTimeStartFormatted(time);
        event.setEventColor(color);

        view.onEventEdit(event);
    }

    private void formatTimeSpent(Event event) {
        // This recomputes the same start-time string that formatEvent already stored, and stores
        // it again unchanged.
        String startTime = DateUtils.formatTimeOnly(event.getEventTimeStart());
        // Split the spent minutes into whole hours and remaining minutes
        Integer spentTimeHours = event.getEventTimeSpent() / 60;
        // The remainder after whole hours; for example, 135 minutes gives 2 hours and 15 minutes,
        // and with integer division -75 gives -1 and -15.
        Integer spentTimeMins = event.getEventTimeSpent() - (spentTimeHours * 60);

        event.setEventTimeStartFormatted(startTime);
        event.setEventTimeSpentHours(spentTimeHours);
        event.setEventTimeSpentMins(spentTimeMins);

        // onEventOpen reads the hours and minutes set just above, so they must be stored before
        // this call.
        view.onEventOpen(event);
    }
}
