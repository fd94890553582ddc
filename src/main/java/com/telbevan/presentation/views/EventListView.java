/*
 * Shows a list of events and toggles the empty-list state.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Event;

import java.util.ArrayList;

public interface EventListView {
    void showEvents(ArrayList<Event> events);

    void showEmptyList();

    void hideEmptyList();
}
