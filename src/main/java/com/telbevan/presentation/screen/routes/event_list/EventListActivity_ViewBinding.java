/*
 * Connects EventListActivity's list, toolbar and empty-text fields to layout views found by id,
 * and clears them on unbind.
 */
package com.telbevan.presentation.screen.routes.event_list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  public EventListActivity_ViewBinding(EventListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_events_list,
        "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'",
        androidx.appcompat.widget.Toolbar.class);
    target.textNoEvents = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textNoEvents'",
        TextView.class);
  }

  @Override
  public void unbind() {
    EventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws "Bindings already cleared." instead of
    // running again.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.textNoEvents = null;
  }
}
