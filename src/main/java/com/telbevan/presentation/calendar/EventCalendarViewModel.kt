/*
 * Backs the calendar screen with two data flows: event dates fetched a month at a time to mark the
 * calendar, and a paged event list for the selected day. loadMonth fetches a whole month's events
 * and emits their dates. The paged list is rebuilt through refreshItems when the selected date
 * changes or an event is moved. Both requests read EventFilterState at call time. Their
 * subscriptions stay in calendarDisposables until the ViewModel is cleared.
 */
package com.telbevan.presentation.calendar

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import app.api.ApiProvider
import app.filter.EventFilterState
import com.telbevan.data.models.content.Event
import com.telbevan.data.models.response.AllEventsResponse
import com.telbevan.data.models.response.DefaultResponse
import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.presentation.paging.MutableActionLiveData
import com.telbevan.presentation.paging.PaginatedViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate
import org.joda.time.DateTime
import java.util.Date

class EventCalendarViewModel : PaginatedViewModel<Event>() {
    companion object {
        fun create(fragment: CalendarListFragment): EventCalendarViewModel =
            ViewModelProviders
                .of(fragment)
                .get(EventCalendarViewModel::class.java)
    }

    /**
     * Each emission carries only one month's dates, not everything loaded so far, so observers
     * must merge the batches themselves.
     */
    val dates = MutableActionLiveData<List<DateTime>>()

    // First days of the months whose event dates have already been loaded
    private val loadedMonths = ArrayList<LocalDate>()

    /**
     * Starts as the current moment and is replaced by onDateClick; createLoader uses it as the day
     * to page events for.
     */
    private var currentDate = Date()

    private val calendarDisposables = CompositeDisposable()


    init {
        // Moves today's date to day 1 of the same month, so the first fetch covers the whole
        // current month.
        val firstDayOfMonth = LocalDate.now().dayOfMonth().withMinimumValue()
        loadMonth(firstDayOfMonth)
    }

    @SuppressLint("CheckResult")
    private fun loadMonth(firstDayOfMonth: LocalDate) {
        fun onSuccess(response: AllEventsResponse) {
            val dates = response.dates.map { DateTime(it.eventDate) }
            this.dates.emit(dates)
            // A month is recorded only after its request succeeds, so a failed month is fetched
            // again on the next loadMonthIfAbsent call.
            loadedMonths.add(firstDayOfMonth)
        }

        fun onError(throwable: Throwable) {
        }

        // withMaximumValue picks the month's real length, e.g. a 30-day month yields day 30, so
        // the request spans the full month.
        val lastDayOfMonth = firstDayOfMonth.dayOfMonth().withMaximumValue()

        val filter = EventFilterState.getEventFilter()
        ApiProvider.getInstance()
            .getAllEvents(
                firstDayOfMonth.toDate(),
                lastDayOfMonth.toDate(),
                filter.customerId,
                filter.crewId,
                filter.typeCodes,
                filter.statusCodes
            )
            .subscribe(::onSuccess, ::onError)
            .also { calendarDisposables.add(it) }
    }

    override fun createLoader(page: Int, query: String?): Observable<ListWithPaginationResponse<Event>> {
        val filter = EventFilterState.getEventFilter()
        return ApiProvider.getInstance()
            .getEventsPage(
                currentDate,
                page,
                filter.customerId,
                filter.crewId,
                filter.typeCodes,
                filter.statusCodes
            )
    }

    /**
     * Expects the first day of a month, since loadedMonths stores only first days; any other day
     * never matches and is loaded again.
     */
    fun loadMonthIfAbsent(firstDateOfMonth: LocalDate) {
        if (firstDateOfMonth !in loadedMonths) {
            loadMonth(firstDateOfMonth)
        }
    }

    fun onDateClick(date: Date) {
        // Set before refreshItems because createLoader reads currentDate.
        currentDate = date
        refreshItems()
    }

    @SuppressLint("CheckResult")
    fun moveEvent(event: Event, toDate: Date) {
        fun onSuccess(response: DefaultResponse) {
            // Reloads the paged list so the moved event leaves the list of the currently selected
            // day.
            refreshItems()
        }

        fun onError(throwable: Throwable) {
        }

        ApiProvider.getInstance()
            .moveTask(event.eventId!!.toInt(), toDate)
            .subscribe(::onSuccess, ::onError)
            .also { calendarDisposables.add(it) }
    }

    fun refresh() {
        // Only the month holding currentDate is fetched again here; other months reload when
        // loadMonthIfAbsent next asks for them.
        loadedMonths.clear()
        val firstDayOfMonth = LocalDate(currentDate).dayOfMonth().withMinimumValue()
        loadMonth(firstDayOfMonth)
    }

    override fun onCleared() {
        // Disposes pending month, move and date requests so their callbacks cannot run after the
        // ViewModel is gone.
        calendarDisposables.clear()
        super.onCleared()
    }
}
