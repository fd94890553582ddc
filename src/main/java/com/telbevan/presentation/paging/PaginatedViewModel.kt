/*
 * Loads a list page by page. loadNextPage asks the subclass loader for the paginator's current
 * page and the stored query, then onLoadSuccess updates the paginator and emits only that page's
 * records through items. search and refreshItems cancel any load in progress, reset paging and
 * fire refreshEvent, but only refreshItems starts a new load itself.
 */
package com.telbevan.presentation.paging

import app.arch.base.viewmodel.ScreenViewModel
import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.presentation.utils.vlytvyne_utils.PaginationState

/**
 * @param T item type of your list/grid
 */
abstract class PaginatedViewModel<T> : ScreenViewModel() {

    private var query: String? = null
    private var loading = false
    private val paginator = PaginationState()
    private val mutableItems = MutableActionLiveData<ArrayList<T>>()
    private val mutableRefreshEvent = MutableActionLiveData<Unit>()

    val items: ActionLiveData<ArrayList<T>> = mutableItems
    val refreshEvent: ActionLiveData<Unit> = mutableRefreshEvent

    protected fun getPaginator() = paginator

    /**
     * Load page of items
     * */
    protected abstract fun createLoader(page: Int, query: String?): io.reactivex.Observable<ListWithPaginationResponse<T>>

    fun loadNextPage() {
        // Returns early while a load is in flight or after the paginator reports no more pages.
        if (!paginator.getHasMore() || loading) return
        // The subscription is held in disposables so that search and refreshItems can cancel it
        // with clear().
        disposables.add(createLoader(paginator.getPage(), query)
            .doOnSubscribe {
                show()
                loading = true
            }
            .doFinally {
                hide()
                loading = false
            }
            .subscribe(::onLoadSuccess, ::onLoadError))
    }

    /**
     * called when loaded successfully. Can handle it by yourself
     */
    protected open fun onLoadSuccess(response: ListWithPaginationResponse<T>) {
        // The paginator is updated first so the next loadNextPage reads the new state.
        paginator.update(response)
        mutableItems.emit(response.records)
    }

    /**
     * called on error. default behaviour - does nothing
     */
    protected open fun onLoadError(throwable: Throwable) {
    }

    fun search(query: String?) {
        this.query = query
        disposables.clear()
        // Reset by hand so the next loadNextPage is not blocked by the cancelled load.
        loading = false
        paginator.reset()
        // No page is requested here; loading starts with the next loadNextPage call.
        mutableRefreshEvent.fire()
    }

    fun refreshItems(resetSearch: Boolean = true) {
        // With resetSearch false the current query is kept for the reload.
        if (resetSearch) {
            query = null
        }
        paginator.reset()
        mutableRefreshEvent.fire()
        disposables.clear()
        loading = false
        // Called after loading is cleared, otherwise the guard would return at once.
        loadNextPage()
    }
}
