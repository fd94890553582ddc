/*
 * Finds the eight views of an event row by id and assigns them to an EventsHolder's
 * package-visible and public fields. unbind nulls all eight and the held target.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EventsHolder_ViewBinding implements Unbinder {
  private EventsHolder target;

  public EventsHolder_ViewBinding(EventsHolder target, View source) {
    this.target = target;

    // The status strip is looked up as a plain View with findRequiredView, so any view type works
    // for that id. Every other lookup also checks the class and throws on a mismatch.
    target.eventStatusColor = Utils.findRequiredView(source, R.id.view_event_status, "field 'eventStatusColor'");
    target.eventUserColor = Utils.findRequiredViewAsType(source, R.id.image_event_calendar_color, "field 'eventUserColor'", ImageView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.image_event_type, "field 'eventType'", ImageView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.text_event_title, "field 'eventTitle'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.text_event_time, "field 'eventTime'", TextView.class);
    target.eventAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.text_event_additional, "field 'eventAdditionalInfo'", TextView.class);
    target.eventDrag = Utils.findRequiredViewAsType(source, R.id.image_event_drag, "field 'eventDrag'", ImageView.class);
    // The move button must be an ImageButton, to match the public eventMove field.
    target.eventMove = Utils.findRequiredViewAsType(source, R.id.button_event_move, "field 'eventMove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    EventsHolder target = this.target;
    // A binding can be unbound only once: the first call nulls the target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventStatusColor = null;
    target.eventUserColor = null;
    target.eventType = null;
    target.eventTitle = null;
    target.eventTime = null;
    target.eventAdditionalInfo = null;
    target.eventDrag = null;
    target.eventMove = null;
  }
}
