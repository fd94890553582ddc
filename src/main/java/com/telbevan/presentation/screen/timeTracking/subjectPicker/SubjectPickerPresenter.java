/*
 * Loads the customer list and the day's events, turns them into label lists for the SettingsView,
 * and keeps maps from each label back to its id. loadData zips the events request with the
 * parameters request. loadEvents refetches only events, filtered by customerId, after the user
 * picks a customer. Picking a real task disables the customer dropdown and selects that task's
 * customer; customerSelectionPending marks this change so the selection callback that follows does
 * not refetch. The maps are keyed by display label, so two items with the same title share one
 * entry and the last one's id is kept.
 */
package com.telbevan.presentation.screen.timeTracking.subjectPicker;

import android.content.Context;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.response.EventParametersResponse;
import com.telbevan.data.models.response.EventsResponse;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.SettingsView;

import app.api.ApiProvider;
import app.model.enums.ViewMode;

import java.util.ArrayList;
import java.util.HashMap;

public class SubjectPickerPresenter {

    private final static String TAG = "k";

    private SettingsView view;
    private org.joda.time.LocalDate date;

    /**
     * Keyed by customer label, with notAssignedLabel mapped to null so that choice gives a null
     * id. The map stays null until handleCustomers runs.
     */
    private HashMap<String, Integer> customerIds;
    private HashMap<String, Integer> taskIds;
    /**
     * Maps a task label to its customer label. Empty or null company names become
     * notAssignedLabel, so they match the first customer entry.
     */
    private HashMap<String, String> taskCustomerNames;

    private String notAssignedLabel;
    private String selectedTaskName;
    /**
     * Set just before the customer spinner's selection changes. The next setSelectedTask call
     * consumes it and skips its reload.
     */
    private boolean customerSelectionPending;
    private ViewMode trackingMode;
    /**
     * Used as the customer filter by fetchEvents. It stays null until the user picks a customer,
     * and picking not-assigned sets it back to null.
     */
    private Integer customerId;

    public SubjectPickerPresenter(SettingsView view, ViewMode trackingMode) {
        this.view = view;
        this.date = org.joda.time.LocalDate.now();

        Context context = TelbeVanApp.getAppContext();
        this.notAssignedLabel = context.getString(R.string.text_not_assigned);
        this.selectedTaskName = notAssignedLabel;

        this.trackingMode = trackingMode != null ? trackingMode : ViewMode.getDefault();
    }

    private String orNotAssigned(String value) {
        return (value == null || value.isEmpty()) ? notAssignedLabel : value;
    }

    public void setDate(org.joda.time.LocalDate date) {
        this.date = date;
    }

    /**
     * doFinally runs the callback once, whether the load succeeds or fails. Results are applied
     * only when both statuses equal 1. Customers are handled before events, so the customer list
     * is filled before the task list. On error, the retry passed to ErrorHandler calls loadData
     * again with the same callback.
     */
    public void loadData(final Runnable callback) {
        loadCombined()
                .doFinally(() -> {
                    if (callback != null) {
                        callback.run();
                    }
                })
                .subscribe(loadResult -> {
                    if (loadResult.parameters.getStatus() == 1 && loadResult.events.getStatus() == 1) {
                        handleCustomers(loadResult.parameters);
                        handleEvents(loadResult.events);
                    }
                }, throwable -> {
                    ErrorHandler.handleErrorOffline(TAG, throwable, view, view, () -> loadData(callback));
                });
    }

    /**
     * Dismisses any message when the request is subscribed and hides it when the request ends,
     * then replaces the task list.
     */
    public void loadEvents() {
        fetchEvents()
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(eventsResponse -> {
                    handleEvents(eventsResponse);
                }, throwable -> {
                    ErrorHandler.handleErrorOffline(TAG, throwable, view, view, this::loadEvents);
                });
    }

    /**
     * Receives the customer label and stores it in selectedTaskName. Example: handleCustomers sets
     * the pending flag, so the selection fired when the list is filled is consumed here without a
     * reload. A later user pick looks up that customer's id and refetches events, or refetches
     * unfiltered when not-assigned gives null.
     */
    public void setSelectedTask(String taskName) {
        this.selectedTaskName = taskName;

        // A customer selected by code skips the reload once
        if (customerSelectionPending) {
            customerSelectionPending = false;
        } else {
            customerId = customerIds.get(taskName);
            loadEvents();
        }
    }

    public Integer getCustomerId(String name) {
        return customerIds.get(name);
    }

    public Integer getTaskId(String name) {
        return taskIds.get(name);
    }

    public void selectNotAssignedCustomer() {
        view.setSettingTitle(notAssignedLabel);
    }

    public void selectNotAssignedTask() {
        view.setSettingValue(notAssignedLabel);
    }

    /**
     * Example: if the chosen task's customer is already the one in selectedTaskName, nothing
     * moves. Otherwise the flag is set so the customer spinner can move without triggering a
     * reload.
     */
    public void onTaskSelected(String name) {
        if (name.equals(notAssignedLabel)) {
            view.setSettingEnabled(true);
        } else {
            view.setSettingEnabled(false);

            String customerName = taskCustomerNames.get(name);
            if (!customerName.equals(selectedTaskName)) {
                customerSelectionPending = true;
                view.setSettingTitle(customerName);
            }
        }
    }

    /**
     * In TIMELINE mode the other events are appended to the response's opened list itself. After
     * the task list is rebuilt, the task selection returns to not-assigned.
     */
    private void handleEvents(EventsResponse eventsResponse) {
        if (eventsResponse.getStatus() == 1) {
            ArrayList<Event> events = eventsResponse.getEvents().getOpened();
            if (trackingMode == ViewMode.TIMELINE) {
                events.addAll(eventsResponse.getEvents().getOther());
            }
            ArrayList<String> eventList = buildEventList(events);

            view.showSettingChoices(eventList);
            view.setSettingValue(notAssignedLabel);
        }
    }

    /**
     * The pending flag is set before the list is shown, so the customer selection fired as the
     * spinner picks up its new items does not reload events.
     */
    private void handleCustomers(EventParametersResponse parametersResponse) {
        if (parametersResponse.getStatus() == 1) {
            ArrayList<Customer> customers = parametersResponse.getCustomers();
            ArrayList<String> customerList = new ArrayList<>();
            customerList.add(notAssignedLabel);

            customerIds = new HashMap<>();
            customerIds.put(notAssignedLabel, null);

            for (Customer customer : customers) {
                String customerTitle = customer.getCustomerCompanyName();
                customerList.add(customerTitle);

                customerIds.put(customerTitle, customer.getCustomerId());
            }

            customerSelectionPending = true;
            view.showSettingOptions(customerList);
        }
    }

    /**
     * Rebuilds taskIds and taskCustomerNames from scratch on every call, so labels from an earlier
     * load do not remain. notAssignedLabel is always the first entry and maps to a null id.
     */
    private ArrayList<String> buildEventList(ArrayList<Event> events) {
        ArrayList<String> eventList = new ArrayList<>();
        eventList.add(notAssignedLabel);

        taskIds = new HashMap<>();
        taskIds.put(notAssignedLabel, null);

        taskCustomerNames = new HashMap<>();

        for (Event event : events) {
            String label = event.getEventTitle();
            eventList.add(label);

            taskIds.put(label, Integer.valueOf(event.getEventId()));
            taskCustomerNames.put(label, orNotAssigned(event.getCustomCompanyName()));
        }

        return eventList;
    }

    /**
     * Sends the current date as an ISO date string together with customerId, and passes null for
     * the remaining three arguments.
     */
    private io.reactivex.Observable<EventsResponse> fetchEvents() {
        return ApiProvider.getInstance().getEventsList(DateUtils.formatIsoDate(date.toDate()), customerId, null, null, null);
    }

    /**
     * zip emits a single LoadResult once both requests have emitted. If either request fails, the
     * whole load fails and goes to loadData's error handler.
     */
    private io.reactivex.Observable<LoadResult> loadCombined() {
        return io.reactivex.Observable.zip(
                fetchEvents(),
                ApiProvider.getInstance().getEventParameters(),
                LoadResult::new);
    }

    private static class LoadResult {
        private EventsResponse events;
        private EventParametersResponse parameters;

        LoadResult(EventsResponse events, EventParametersResponse parameters) {
            this.events = events;
            this.parameters = parameters;
        }
    }
}
