/*
 * Loads assets page by page for one custom id and signals an empty state when there is nothing to
 * show. Provider builds it through a factory so the id reaches the constructor. init then starts
 * the first load, or fires noRecords, once per instance.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.asset_picker

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.api.ApiProvider
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.presentation.paging.MutableActionLiveData
import com.telbevan.presentation.paging.PaginatedViewModel
import com.telbevan.presentation.paging.fire
import io.reactivex.Observable

class AssetPickerViewModel(private val customId: Int) : PaginatedViewModel<Asset>() {

    val noRecords = MutableActionLiveData<Unit>()

    init {
        // An id of 0 means there is nothing to load
        if (customId == 0) noRecords.fire() else loadNextPage()
    }

    override fun createLoader(page: Int, query: String?): Observable<ListWithPaginationResponse<Asset>> {
        return ApiProvider.getInstance().getAssetsList(page, query, customId)
    }

    override fun onLoadSuccess(response: ListWithPaginationResponse<Asset>) {
        super.onLoadSuccess(response)

        // This runs after super.onLoadSuccess, so it fires only when a zero-count response meets a
        // paginator that reports page 1.
        if (response.count == 0 && getPaginator().getPage() == 1) {
            noRecords.fire()
        }
    }


    private class AssetPickerViewModelFactory(
        private val customId: Int
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because create builds an AssetPickerViewModel whatever class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AssetPickerViewModel(customId) as T
        }
    }

    companion object Provider {
        fun get(activity: FragmentActivity, customId: Int): AssetPickerViewModel {
            // ViewModelProviders returns the instance already held for this activity if there is
            // one. In that case the factory is not used, and the customId passed in is ignored.
            return ViewModelProviders.of(
                activity,
                AssetPickerViewModelFactory(customId)
            ).get(AssetPickerViewModel::class.java)
        }
    }
}
