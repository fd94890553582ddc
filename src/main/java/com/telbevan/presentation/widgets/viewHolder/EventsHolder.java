/*
 * Shows one calendar Event in a Groupie row from item_event and keeps the row's Context for
 * resources. bind sets the reschedule button by status, the type icon, the title, the start time,
 * the status strip and the user color. It then fills one extra-info line: the equipment name for
 * MAINTENANCE events, otherwise the first non-empty value of customer company, description,
 * location and crew. getAdditionalInfo and getEventIcon both ask getInfoType, so the text and its
 * icon come from the same choice.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.DateUtils;

import app.model.enums.EventInfoField;
import app.model.enums.EventStatus;
import app.model.enums.EventType;
import com.xwray.groupie.GroupieViewHolder;

public class EventsHolder extends GroupieViewHolder {
  View eventStatusColor;
  ImageView eventUserColor;
  ImageView eventType;
  TextView eventTitle;
  TextView eventTime;
  TextView eventAdditionalInfo;
  ImageView eventDrag;
  /**
   * This field is public, unlike the other views, so it can be reached from outside the holder;
   * bind only sets its enabled state and icon.
   */
  public ImageButton eventMove;

  public View itemView;
  private Context context;

  public EventsHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    context = this.itemView.getContext();
    ButterKnife.bind(this, this.itemView);
  }

  public static EventsHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_event, viewGroup, false);
    return new EventsHolder(itemView);
  }

  /**
   * Returns the icon for whichever field getInfoType picks, or null if the lookup throws a
   * NullPointerException. A null drawable leaves the line with no left icon.
   */
  private Drawable getEventIcon(Event event) {
    Drawable eventIcon = null;

    try {
      eventIcon = context.getDrawable(getInfoType(event).getIconRes());
    } catch (NullPointerException e) {
      e.printStackTrace();
    }

    return eventIcon;
  }

  /**
   * Returns the text of the field that getInfoType chose. When no field is set, it returns the
   * empty_task_additional_info string.
   */
  private String getAdditionalInfo(Event event) {
    String additional;
    switch (getInfoType(event)) {
      case INFO_CUSTOMER:
        additional = event.getCustomCompanyName();
        break;
      case INFO_DESCRIPTION:
        additional = event.getEventDescription();
        break;
      case INFO_LOCATION:
        additional = event.getEventLocation();
        break;
      case INFO_CREW:
        additional = event.getCrewName();
        break;
      case INFO_NOT_SET:
        additional = context.getString(R.string.empty_task_additional_info);
        break;
      default:
        additional = context.getString(R.string.empty_task_additional_info);
        break;
    }
    return additional;
  }

  /**
   * The priority order is customer company, description, location, then crew. For example, an
   * event with an empty company name but a description and a location returns INFO_DESCRIPTION,
   * because the first non-empty value wins.
   */
  private EventInfoField getInfoType(Event event) {
    String customerCompanyName = event.getCustomCompanyName();
    String description = event.getEventDescription();
    String location = event.getEventLocation();
    String crew = event.getCrewName();

    if (!customerCompanyName.isEmpty()) {
      return EventInfoField.INFO_CUSTOMER;
    } else if (!description.isEmpty()) {
      return EventInfoField.INFO_DESCRIPTION;
    } else if (!location.isEmpty()) {
      return EventInfoField.INFO_LOCATION;
    } else if (!crew.isEmpty()) {
      return EventInfoField.INFO_CREW;
    } else {
      return EventInfoField.INFO_NOT_SET;
    }
  }

  public void bind(Event event) {
    // Any status other than OPEN, as mapped by EventStatus.fromValue, disables the move button and
    // shows the disabled icon. Both branches set the state, so a recycled row does not keep the
    // previous event's setting.
    if (EventStatus.fromValue(event.getEventStatus()) != EventStatus.OPEN) {
      eventMove.setEnabled(false);
      eventMove.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_reschedule_disabled));
    } else {
      eventMove.setEnabled(true);
      eventMove.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_reschedule));
    }

    eventType.setImageResource(EventType.getIconResFor(event.getEventType()));
    eventTitle.setText(event.getEventTitle());
    // An empty start time clears the text explicitly, so a recycled row does not show an earlier
    // event's time.
    if (!event.getEventTimeStart().isEmpty()) {
      eventTime.setText(DateUtils.formatTimeOnly(event.getEventTimeStart()));
    } else {
      eventTime.setText("");
    }

    eventStatusColor.setBackgroundColor(ContextCompat.getColor(context, EventStatus.getColorResFor(event.getEventStatus())));
    setUserColor(ColorBinder.formatColor(event.getEventColor()));

    // display the equipment name if MAINTENANCE Event type
    if (event.getEventType().intValue() == EventType.MAINTENANCE.getValue()) {
      eventAdditionalInfo.setText(event.getEquipmentName());
      eventAdditionalInfo.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_equipment_light_black_14dp), null, null, null);
    } else {
      eventAdditionalInfo.setText(getAdditionalInfo(event));
      eventAdditionalInfo.setCompoundDrawablesWithIntrinsicBounds(getEventIcon(event), null, null, null);
    }
  }

  private void setUserColor(String color) {
    ColorBinder.bindColor(eventUserColor, color);
  }
}
