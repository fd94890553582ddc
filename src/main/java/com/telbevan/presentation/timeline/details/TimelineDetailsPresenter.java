/*
 * Loads one timeline history entry by its id and binds it into the view, using a working layout
 * when the status is WORKING and a day-off layout otherwise. It can also delete the entry. Edit
 * and delete controls are shown only to admin users or users with the "Employees" feature.
 * Failures go to ErrorHandler.handleErrorOffline with a callback that repeats the same request.
 * showHistory relies on a successful loadDetails, because history stays null until then.
 */
package com.telbevan.presentation.timeline.details;

import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.TimelineView;

import app.api.ApiProvider;
import app.model.enums.WorkDayStatus;

import io.reactivex.functions.Action;

/**
 * presenter which shows and deletes a time-line history entry
 */
public class TimelineDetailsPresenter {
    private static final String LOG_TAG = "v";

    private int historyId;
    /**
     * Set only by a loadDetails response with status 1.
     */
    private TimelineHistory history;
    private TimelineView view;

    public TimelineDetailsPresenter(TimelineView view, int timerId) {
        this.view = view;
        this.historyId = timerId;
    }

    public void dismiss() {
        view.clearTimeline();
    }

    public void loadDetails() {
        // Both controls are hidden unless the user is an admin or has the "Employees" feature.
        if(!Permissions.isAdminUser() && !Permissions.hasFeature("Employees")) {
            view.setEditVisible(false);
            view.setDeleteVisible(false);
        } else {
            view.setEditVisible(true);
            view.setDeleteVisible(true);
        }

        ApiProvider.getInstance().getTimelineHistoryDetails(historyId)
        .doOnSubscribe( b -> view.dismissMessage() )
        .doFinally( (Action) view::hideMessage )
        .subscribe ( response -> {
            if(response.getStatus().intValue() == 1) {
                this.history = response.getDetails();
                // A status other than 1 leaves history and the view unbound.
                bindDetails();
            }
        }, e -> ErrorHandler.handleErrorOffline(LOG_TAG, e, view, view, ()-> loadDetails())
        );
    }

    private void bindDetails() {
        view.showTimelineStatus(history.getEmployeeFullName());
        view.showDate(DateUtils.formatDateOnly(history.getDate()));
        view.showTimelineMarker(history.getStatus());

        // Every status other than WORKING takes the day-off branch, which hides the working
        // fields.
        if(history.getStatus() == WorkDayStatus.WORKING) {
            view.setTimelineEnabled(true);
            view.setDayOffVisible(false);
            view.showTimelineTitle(DateUtils.formatTimeOnly(history.getStartTime()));
            view.showTimelineRange(history.getSpentHours(), history.getSpentMinutes());
            view.showTimelineNote(history.getCustomerName());
            view.showTimelineSubtitle(history.getEventTitle());
        } else {
            view.setDayOffVisible(true);
            view.setTimelineEnabled(false);
            view.showDayOffReason(StringUtils.defaultIfEmpty(history.getDayOffReason()));
        }
    }

    public void showHistory() {
        // Passes the loaded entry on, which is null if loadDetails has not succeeded.
        view.showTimelineEntry(history);
    }

    public void deleteHistory() {
        // The request is sent with historyId, and a status of 1 leaves the screen through
        // onSupportNavigateUp.
        ApiProvider.getInstance().getResponseTemplate(historyId)
        .doOnSubscribe( b -> view.dismissMessage() )
        .doFinally( (Action) view::hideMessage )
        .subscribe ( response -> {
            if(response.getStatus().intValue() == 1) {
                view.onSupportNavigateUp();
            }
        }, e -> ErrorHandler.handleErrorOffline(LOG_TAG, e, view, view, ()-> deleteHistory())
        );
    }
}
