/*
 * Loads services page by page, passes the page number and optional search query to the API, and
 * requests the first page as soon as an instance is created.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.existing_service_picker

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.api.ApiProvider
import com.telbevan.data.models.content.Service
import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.presentation.paging.PaginatedViewModel
import io.reactivex.Observable

class ExistingServicePickerViewModel : PaginatedViewModel<Service>() {
    init {
        loadNextPage()
    }

    override fun createLoader(page: Int, query: String?): Observable<ListWithPaginationResponse<Service>> {
        return ApiProvider.getInstance().getServiceList(page, query)
    }

    companion object Provider {
        fun get(activity: FragmentActivity): ExistingServicePickerViewModel {
            // This uses the default factory, so the class needs a no-argument constructor, and
            // repeated calls for one activity return the same instance.
            return ViewModelProviders.of(activity).get(ExistingServicePickerViewModel::class.java)
        }
    }
}
