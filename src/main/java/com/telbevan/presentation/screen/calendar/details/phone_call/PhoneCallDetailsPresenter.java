/*
 * Prepares an Event for display and pushes it to an EventDetailView. present formats the start
 * time and color and sends the header, then computes the spent-time split and sends completion,
 * then sends details and custom fields, in that order. Formatted values are written back into the
 * Event itself, so the view reads them from the same object.
 */
package com.telbevan.presentation.screen.calendar.details.phone_call;

import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.EventDetailView;

public class PhoneCallDetailsPresenter {

  /**
   * Stays null when the one-argument constructor is used.
   */
  private Event event;
  private EventDetailView view;

  public PhoneCallDetailsPresenter(EventDetailView view) {
    this.view = view;
  }

  private void showEvent(Event event) {
      String startTime = DateUtils.formatTimeOnly(event.getEventTimeStart());
      String color = ColorBinder.formatColor(event.getEventColor());

      event.setEventTimeStartFormatted(startTime);
      event.setEventColor(color);
      view.showEventHeader(event);
  }


  public PhoneCallDetailsPresenter(EventDetailView view, Event event) {
    this.view = view;
    this.event = event;
  }

  public void present() {
        try {
            showEvent(event);
            showCompletion(event);
            view.showEventDetails(event);
            view.showAdditionalFields(event.getCustomFields());
        } catch (Exception e) {
            e.printStackTrace();
        }
  }

  private void showCompletion(Event event) {
    String startTime = DateUtils.formatTimeOnly(event.getEventTimeStart());
    // Integer division splits the spent minutes, e.g. 135 gives 2 hours and 135 - 120 = 15
    // minutes.
    Integer hours = event.getEventTimeSpent() / 60;
    Integer mins = event.getEventTimeSpent() - (hours * 60);
    event.setEventTimeStartFormatted(startTime);
    event.setEventTimeSpentHours(hours);
    event.setEventTimeSpentMins(mins);
    view.showEventCompletion(event);
  }

}
