/*
 * Loads one event by id through ApiProvider and pushes it to an EventView, and runs the event's
 * state changes (reopen, start, start with staff, stop, pause, resume) and its deletion. Each
 * state change posts a request and, when the reply status is 1, calls loadEvent. Its success path
 * hands the event to showLoadedEvent, which stores it, colours the view, binds slot and buttons
 * and, when asked, opens it or goes back. selectEvent saves eventId for the *CurrentEvent methods
 * and startEventWithStaff. The event field stays null until a load succeeds, so every method that
 * reads it needs a completed load first.
 */
package com.telbevan.presentation.screen.calendar.details;

import android.util.Log;

import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.util.AccountTypes;
import com.telbevan.presentation.views.EventView;

import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class EventDetailsPresenter {

    /**
     * Tag shared by every debug and info log line in this class.
     */
    private static final String TAG = "j0";
    private EventView view;
    /**
     * Set only by showLoadedEvent from a successful load and replaced on each reload; null before
     * the first one.
     */
    private Event event;
    // whether the reloaded event is handed on to the view after loading
    private boolean openAfterLoad;
    /**
     * Computed once in the constructor from admin status or the "Scheduler" feature, so later
     * permission changes are not seen; it gates both bindEventState and openEventIfScheduler.
     */
    private boolean isScheduler;
    /**
     * Set only by selectEvent and stays 0 until then; the *CurrentEvent methods and
     * startEventWithStaff all act on this id.
     */
    private int eventId;

    public EventDetailsPresenter(EventView view) {
        this.view = view;
        this.isScheduler = Permissions.isAdminUser() || Permissions.hasFeature("Scheduler");
        openAfterLoad = false;
    }

    /**
     * Reached only from showLoadedEvent when its open argument is true. Scheduler users get
     * updateEvent with the field openAfterLoad (not that argument); everyone else is sent back.
     */
    private void openEventIfScheduler() {
        if (isScheduler) {
            view.updateEvent(event.getEventType(), event, openAfterLoad);
        } else {
            view.goBack();
        }
    }

    /**
     * Reads event, so a load must have completed. For non-standard accounts it passes the current
     * openAfterLoad on to the view.
     */
    public void openEvent() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            view.updateEvent(event.getEventType(), event, openAfterLoad);
        }
    }

    /**
     * Loads with the current openAfterLoad. That is true only if stopEvent was the last method to
     * set it, so a selection made after a stop also opens the loaded event.
     */
    public void selectEvent(int eventId) {
        this.eventId = eventId;
        loadEvent(eventId, openAfterLoad);
    }

    /**
     * Needs a completed load for non-standard accounts, because it reads the event's date string.
     */
    public void showEventDate() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            view.showFooter(event.getEventDateString());
        }
    }

    /**
     * As with every *CurrentEvent method, a standard account gets only a view refresh; any other
     * account acts on the id saved by selectEvent.
     */
    public void pauseCurrentEvent() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            pauseEvent(eventId);
        }
    }

    public void reopenCurrentEvent() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            reopenEvent(eventId);
        }
    }

    public void resumeCurrentEvent() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            resumeEvent(eventId);
        }
    }

    public void startCurrentEvent() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            startEvent(eventId);
        }
    }

    public void stopCurrentEvent() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            stopEvent(eventId);
        }
    }

    /**
     * Hands the stored event to the view as it is; event must already be loaded.
     */
    public void editEvent() {
        view.showSelectedEvent(event);
    }

    public void openEventAttachments() {
        view.removeEvent(event);
    }

    public void openEventChecklist() {
        view.editEvent(event);
    }

    public void openEventMaterials() {
        view.addEvent(event);
    }

    /**
     * Reads the event's type name, so a completed load is needed unless the account is standard.
     */
    public void showEventTypeName() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            view.showHeader(event.getEventTypeName());
        }
    }

    /**
     * Clears openAfterLoad so the reload after a successful reopen does not open the event. On
     * status 1 the loading indicator stays up, because loadEvent shows it again and hides it in
     * its doFinally.
     */
    private void reopenEvent(int eventId) {
        openAfterLoad = false;
        ApiProvider.getInstance().postById(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(response -> {
                    // Any other status only hides the loading indicator.
                    if (response.getStatus() == 1) {
                        loadEvent(eventId, openAfterLoad);
                    } else {
                        view.hideLoading();
                    }
                }, error -> {
                    // Loading is hidden before any retry; a retried request shows it again when it
                    // subscribes.
                    view.hideLoading();
                    Log.d(TAG, "reopenEvent: error = " + error.getMessage());
                    Log.d(TAG, "reopenEvent: error type = " + error.getClass());
                    // An HTTP error is parsed into ApiError. Code 10003 stores that error's token
                    // in SessionStore and repeats this same request (a further 10003 repeats it
                    // again). Code 10030 restarts the app, 10029 shows the conflict error, and any
                    // other code shows the parsed message.
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            reopenEvent(eventId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        // Any other failure shows the exception's own message.
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Unlike the other actions, a non-1 status here shows the reply's busy list rather than a
     * message; a 10003 retry starts the same id again.
     */
    private void startEvent(int eventId) {
        openAfterLoad = false;
        ApiProvider.getInstance().getTaskActions(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        loadEvent(eventId, openAfterLoad);
                    } else {
                        view.hideLoading();
                        view.showBusyEvents(response.getBusyList());
                    }
                }, error -> {
                    view.hideLoading();
                    Log.i(TAG, "startEvent: error = " + error.getMessage());
                    Log.i(TAG, "startEvent: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            startEvent(eventId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Public, and uses its own id argument rather than the stored eventId. doFinally hides loading
     * on success, error or disposal. A status-1 reply clears the selection without reloading or
     * changing event; any other status shows nothing.
     */
    public void deleteEvent(int eventId) {
        ApiProvider.getInstance().getById(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .doFinally(() -> view.hideLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        view.clearSelection();
                    }
                }, error -> {
                    Log.d(TAG, "deleteEvent: error = " + error.getMessage());
                    Log.d(TAG, "deleteEvent: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            deleteEvent(eventId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * This is the only action that sets openAfterLoad to true. After a successful stop, the
     * reloaded event therefore goes through openEventIfScheduler.
     */
    private void stopEvent(int eventId) {
        openAfterLoad = true;
        ApiProvider.getInstance().getTaskActionsById(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        loadEvent(eventId, openAfterLoad);
                    } else {
                        view.hideLoading();
                        // A non-1 status shows the server's message from the reply; pauseEvent,
                        // resumeEvent and startEventWithStaff behave the same way.
                        view.showError(response.getMessage());
                    }
                }, error -> {
                    view.hideLoading();
                    Log.d(TAG, "stopEvent: error = " + error.getMessage());
                    Log.d(TAG, "stopEvent: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            stopEvent(eventId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Clears openAfterLoad so a successful pause only refreshes the shown state.
     */
    private void pauseEvent(int eventId) {
        openAfterLoad = false;
        ApiProvider.getInstance().pauseTask(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        loadEvent(eventId, openAfterLoad);
                    } else {
                        view.hideLoading();
                        view.showError(response.getMessage());
                    }
                }, error -> {
                    view.hideLoading();
                    Log.d(TAG, "pauseEvent: error = " + error.getMessage());
                    Log.d(TAG, "pauseEvent: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            pauseEvent(eventId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Clears openAfterLoad, then reloads on status 1 just like pauseEvent.
     */
    private void resumeEvent(int eventId) {
        openAfterLoad = false;
        ApiProvider.getInstance().requestDefaultById(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        loadEvent(eventId, openAfterLoad);
                    } else {
                        view.hideLoading();
                        view.showError(response.getMessage());
                    }
                }, error -> {
                    view.hideLoading();
                    Log.d(TAG, "resumeEvent: error = " + error.getMessage());
                    Log.d(TAG, "resumeEvent: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            resumeEvent(eventId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Starts the stored eventId with the given staff ids, so selectEvent must have run. A 10003
     * retry reuses the same staffList.
     */
    public void startEventWithStaff(ArrayList<Integer> staffList) {
        openAfterLoad = false;
        ApiProvider.getInstance().getTaskActionsList(eventId, staffList)
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        loadEvent(eventId, openAfterLoad);
                    } else {
                        view.hideLoading();
                        view.showError(response.getMessage());
                    }
                }, error -> {
                    view.hideLoading();
                    Log.i(TAG, "startEvent: error = " + error.getMessage());
                    Log.i(TAG, "startEvent: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            startEventWithStaff(staffList);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConflictError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * The parameter shadows the field. Its value is fixed when the call is made, and a 10003 retry
     * passes the same value. A non-1 status only hides loading through doFinally.
     */
    private void loadEvent(int eventId, boolean openAfterLoad) {
        ApiProvider.getInstance().getEventDetails(eventId)
                .doOnSubscribe(s -> view.showLoading())
                .doFinally(() -> view.hideLoading())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        showLoadedEvent(response.getEvent(), openAfterLoad);
                    }
                }, error -> {
                    Log.d(TAG, "getEventById: error = " + error.getMessage());
                    Log.d(TAG, "getEventById: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            loadEvent(eventId, openAfterLoad);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * event is stored before the view calls, so setColor, bindEventState and openEventIfScheduler
     * all work on the newly loaded event.
     */
    private void showLoadedEvent(Event event, boolean open) {
        this.event = event;
        view.setColor(this.event.getEventType());
        bindEventState(event);
        if (open) {
            openEventIfScheduler();
        }
    }

    /**
     * Non-scheduler users get no slot, button or dialog updates from a load; they see only the
     * colour set in showLoadedEvent.
     */
    private void bindEventState(Event event) {
        if (isScheduler) {
            view.showSlot(event.getEventType(), event.getEventStatus());
            // Start and pause flags are pushed only at status 30; at any other status the view's
            // buttons keep their previous state.
            if (event.getEventStatus() == 30) {
                view.setButtonsEnabled(event.isStart(), event.isPause());
            }
            // Runs on every scheduler load, whatever the status.
            view.hideDialog();
            view.closeView();
        }
    }
}
