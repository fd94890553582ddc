/*
 * Tracks the next page number to request and whether more records remain, advanced by each
 * paginated response and rewound by reset.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.data.models.response.Pagination

class PaginationState {
    private var page = 1
    private var hasMore = true

    fun getHasMore() = hasMore
    fun getPage() = page

    fun reset() {
        page = 1
        hasMore = true
    }

    fun <T> update(listWithPaginationResponse: ListWithPaginationResponse<T>) {
        update(listWithPaginationResponse.pagination)
    }

    fun update(pagination: Pagination) {
        // A response with more records moves to the next page, while the last one leaves page as
        // it is and clears hasMore.
        if (pagination.hasMoreRecords) {
            page++
        } else {
            hasMore = false
        }
    }
}
