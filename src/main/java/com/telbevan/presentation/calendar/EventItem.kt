/*
 * Wraps one Event as a Groupie row backed by EventsHolder; binding fills the holder and sends taps
 * on the row and on its move button to the optional callbacks.
 */
package com.telbevan.presentation.calendar

import android.view.View
import android.widget.ImageButton
import app.databinding.ViewIds
import com.telbevan.R
import com.telbevan.data.models.content.Event
import com.telbevan.presentation.widgets.viewHolder.EventsHolder
import com.xwray.groupie.Item

class EventItem(val event: Event) : Item<EventsHolder>() {
  /**
   * Callbacks are read at tap time, so they may be set after bind; a null callback makes the tap
   * do nothing.
   */
  var onItemClick: ((Event) -> Unit)? = null
  var onMoveClick: ((Event) -> Unit)? = null

  override fun createViewHolder(itemView: View): EventsHolder = EventsHolder(itemView)

  override fun bind(viewHolder: EventsHolder, position: Int) {
    viewHolder.bind(event)
    viewHolder.root.setOnClickListener { onItemClick?.invoke(event) }
  viewHolder.root.findViewById<ImageButton>(ViewIds.button_event_move).setOnClickListener { onMoveClick?.invoke(event) }
  }

  override fun getLayout(): Int = R.layout.item_event
}
