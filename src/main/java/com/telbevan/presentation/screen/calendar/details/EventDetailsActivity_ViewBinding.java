/*
 * Connects EventDetailsActivity to its layout by assigning the coordinator, toolbar, fragment
 * container and edit button to the activity's fields. No listeners are attached, so unbind only
 * nulls those fields, and it throws when called twice.
 */
package com.telbevan.presentation.screen.calendar.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null state is what unbind checks to reject a repeated call.
   */
  private EventDetailsActivity eventDetailsActivity;

  public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
    eventDetailsActivity = target;

    // The quoted text names the field in the error raised for a missing id or a view of another
    // class.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_event_details, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.frame_event_details_container, "field 'container'", FrameLayout.class);
    target.eventEditButton = Utils.findRequiredViewAsType(source, R.id.fab_event_edit, "field 'eventEditButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    EventDetailsActivity target = eventDetailsActivity;
    // A second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    eventDetailsActivity = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.container = null;
    target.eventEditButton = null;
  }
}
