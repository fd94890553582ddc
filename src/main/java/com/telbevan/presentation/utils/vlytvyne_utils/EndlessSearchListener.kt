/*
 * Connects a search view and its menu item to a paginated view model: a submitted query starts a
 * search, and collapsing the search refreshes the list.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.telbevan.presentation.paging.PaginatedViewModel

class EndlessSearchListener(
        private val endlessList: PaginatedViewModel<*>
) : SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query or one shorter than three characters is ignored, and typing alone never
        // triggers a search.
        if ((query?.length ?: 0) >= 3) {
            endlessList.search(query ?: "")
            endlessList.loadNextPage()
        }
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        endlessList.refreshItems()
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem?) = true
}
