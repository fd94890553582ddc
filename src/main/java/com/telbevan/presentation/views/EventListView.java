package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Event;

import java.util.ArrayList;

/**
 * Implementers must also provide onThreeIntsChanged and the inherited loading pair.
 */
public interface EventListView extends TripleIntListener, LoadableView {
    void showEvents(ArrayList<Event> events);
}
