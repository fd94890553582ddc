/*
 * Event schedule contract that repeats EventDetailView's header, details, completion and field
 * calls without extending it. It adds an employee list or empty state, services, queue status,
 * event names, and single-event detail or edit.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.Service;

import java.util.ArrayList;

public interface EventScheduleView {
    void showEventHeader(Event event);

    void showEventDetails(Event event);

    void showEventCompletion(Event event);

    void showAdditionalFields(ArrayList<CustomField> customFields);

    void showNoEmployees();

    void showEmployeeList();

    void showEventServices(ArrayList<Service> services);

    void showEventStatus(boolean fromQueue, String queue);

    void showEventNames(ArrayList<String> eventNames);

    void showEventDetail(Event event);

    void showEventEdit(Event event);
}
