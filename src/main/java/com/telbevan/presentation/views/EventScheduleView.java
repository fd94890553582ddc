package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.Service;

import java.util.ArrayList;

public interface EventScheduleView extends EventActionsView, LoadableView {
    /**
     * Also inherits the event actions and the loading pair, so implementers must provide edit,
     * delete, open, fields and loading methods.
     */
    void showEventServices(ArrayList<Service> services);

    void showEventStatus(boolean fromQueue, String queue);

    void showEventNames(ArrayList<String> eventNames);

    void showEventDetail(Event event);

    void showEventEdit(Event event);
}
