/*
 * Shows one event's formatted date as a Groupie list row using the date_header_vh layout; each
 * bind looks up the textDate view inside the row and sets its text from the event.
 */
package com.telbevan.presentation.calendar

import android.widget.TextView
import app.databinding.ViewIds
import com.telbevan.R
import com.telbevan.data.models.content.Event
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class DateHeaderItem(val event: Event) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val textDate = viewHolder.containerView.findViewById<TextView>(ViewIds.textDate)
        textDate.text = event.getEventFormattedDate()
    }

    override fun getLayout(): Int = R.layout.date_header_vh
}
