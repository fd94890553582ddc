// Stands in for com.mikepenz.fastadapter.swipe.SimpleSwipeCallback of the FastAdapter swipe
// extension (com.mikepenz:fastadapter-extensions-swipe), which is not served here: only what the app
// calls. A swiped item is reported to the callback; while it is swiped, the background colour and
// the drawable show behind it.
package com.mikepenz.fastadapter.swipe

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SimpleSwipeCallback(
    private val itemSwipeCallback: ItemSwipeCallback,
    private val leaveBehindDrawableLeft: Drawable?,
    swipeDirs: Int = ItemTouchHelper.LEFT,
    private val bgColorLeft: Int = Color.RED
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    interface ItemSwipeCallback {
        fun itemSwiped(position: Int, direction: Int)
    }

    private val bgPaint = Paint()

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            itemSwipeCallback.itemSwiped(position, direction)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            bgPaint.color = bgColorLeft
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), bgPaint)
            leaveBehindDrawableLeft?.let {
                val margin = (itemView.height - it.intrinsicHeight) / 2
                val left = itemView.right - margin - it.intrinsicWidth
                it.setBounds(left, itemView.top + margin, left + it.intrinsicWidth, itemView.top + margin + it.intrinsicHeight)
                it.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
