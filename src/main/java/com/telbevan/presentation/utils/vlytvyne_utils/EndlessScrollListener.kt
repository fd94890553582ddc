/*
 * Asks a paginated view model for its next page when a linear list is scrolled down to within
 * fifteen items of its end.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telbevan.presentation.paging.PaginatedViewModel

class EndlessScrollListener(
        private val endlessList: PaginatedViewModel<*>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isScrollingDown(dy)) {
            // The cast fails for any layout manager that isn't a LinearLayoutManager.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            if (isNearEnd(manager)) {
                endlessList.loadNextPage()
            }
        }
    }

    private fun isNearEnd(manager: LinearLayoutManager): Boolean {
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        // With 100 items, positions 86 and later count as near the end, and each further downward
        // scroll event there calls loadNextPage again.
        return lastVisiblePosition > manager.itemCount - 15
    }

    private fun isScrollingDown(dy: Int) = dy > 0
}
