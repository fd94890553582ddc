/*
 * Chooses, for the events handed over by EventListActivity, between the empty-list message and the
 * list itself, so an empty list never reaches showEvents.
 */
package com.telbevan.presentation.screen.routes.event_list;

import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.views.EventListView;

import java.util.ArrayList;

public class EventListPresenter {
  private EventListView view;

  public EventListPresenter(EventListView view) {
    this.view = view;
  }

  private void updateView(ArrayList<Event> events) {
    if (events.isEmpty()) {
      view.showEmptyList();
    } else {
      view.hideEmptyList();
      view.showEvents(events);
    }
  }

  public void setEvents(ArrayList<Event> events) {
    updateView(events);
  }
}
