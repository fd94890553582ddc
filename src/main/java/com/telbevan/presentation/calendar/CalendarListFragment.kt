/*
 * Shows events in a list grouped by date under an expandable calendar, and keeps the two in step.
 * LiveData from the view model drives the calendar marks, appends pages of events, clears the list
 * on refresh and toggles the swipe spinner. Each event goes into a Section keyed by its date,
 * created on first sight and appended to the adapter. Scrolling the list moves the calendar to the
 * first visible section's date, and month scrolls and day taps in the calendar are passed back to
 * the view model. Observers are registered in onAttach, before the view exists, yet they call
 * requireView; this works because LiveData observed with the fragment as owner delivers only while
 * it is started.
 */
package com.telbevan.presentation.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.filter.EventFilterState

import com.telbevan.R
import com.telbevan.data.models.content.Event
import com.telbevan.expandablecalendarview.ExpandableCalendar
import com.telbevan.expandablecalendarview.calendar.CalendarConfig
import com.telbevan.expandablecalendarview.listener.CalendarEventListener
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity
import com.telbevan.presentation.screen.calendar.filter.EventFilterActivity
import com.telbevan.presentation.ui.ViewHelper
import com.telbevan.presentation.utils.vlytvyne_utils.EndlessScrollListener
import com.telbevan.presentation.utils.vlytvyne_utils.DatePickerHelper
import com.telbevan.presentation.utils.vlytvyne_utils.clickWithCooldown
import com.telbevan.presentation.utils.vlytvyne_utils.plusAssign

import com.orhanobut.hawk.Hawk
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder

import io.reactivex.disposables.CompositeDisposable

import org.joda.time.DateTime

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class CalendarListFragment : Fragment() {

	companion object {
		fun newInstance() = CalendarListFragment()
	}

	private lateinit var viewModel: EventCalendarViewModel

	private var menu: Menu? = null

	private val adapter = GroupAdapter<GroupieViewHolder>()
	/**
	 * Maps each event date to its section. Sections are appended in the order their dates first
	 * arrive, so list order follows the order the view model delivers events.
	 */
	private val sectionsByDate = HashMap<Date, Section>()
	/**
	 * Opens details with the event id converted to Int; both the activity and the id are asserted
	 * non-null.
	 */
	private val onEventClick: (Event) -> Unit = {
		EventDetailsActivity.start(activity!!, it.eventId!!.toInt())
	}
	private val onEventLongClick: (Event) -> Unit = {
		chooseNewDate(it)
	}

//	Reload events after the filter has changed
	private fun reloadEvents() {
		// The calendar is reset before the view model reloads. The day it reports as selected
		// after the reset is then selected again, with true as the second argument.
		requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).reset()

		// Swipe-to-refresh calls only refreshItems; this path also calls refresh.
		viewModel.refreshItems()
		viewModel.refresh()

		requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).selectDay(
			DateTime(requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).getSelectedDay()),
			true
		)
	}

	private fun setupRecyclerView() {

//		Attach adapter with sections
		val layoutManager = LinearLayoutManager(context)
		val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
		recycler.adapter = adapter
		recycler.layoutManager = layoutManager

//		Observe loading of new page
		recycler.addOnScrollListener(EndlessScrollListener(viewModel))

//		Keep expandable calendar in sync with the first visible date
		recycler.addOnScrollListener(DateHeaderScrollListener(layoutManager))

	}

	private fun observeViewModel() {

		viewModel.dates.observe(this, object : Observer<List<DateTime>> {
			override fun onChanged(newValue: List<DateTime>) {
				// Copied into an ArrayList because setUpMarks takes one.
				requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).setUpMarks(ArrayList(newValue))
			}
		})

//		Observe loading of new page
		viewModel.items.observe(this, object : Observer<ArrayList<Event>> {
			override fun onChanged(newValue: ArrayList<Event>) {
				// Events are only ever appended here; the list is emptied solely through
				// refreshEvent.
				newValue.forEach {
					addEventToCalendar(it)
				}
			}
		})

//		Observe refresh of whole list
		viewModel.refreshEvent.observe(this, object : Observer<Unit> {
			override fun onChanged(newValue: Unit) {
				// The map and the adapter are cleared together. Otherwise a later event for the
				// same date would be added to a section no longer in the adapter.
				sectionsByDate.clear()
				adapter.clear()
			}
		})

//		Show or hide the refresh indicator
		viewModel.visible.observe(this, object : Observer<Boolean> {
			override fun onChanged(newValue: Boolean) {
				requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setRefreshing(newValue)
			}
		})

	}

	inner class DateHeaderScrollListener(private val linearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			// With no groups there is no first visible position to map to a section.
			if (adapter.getGroupCount() == 0) {
				return
			}
			val position = linearLayoutManager.findFirstVisibleItemPosition()
			// The cast holds because addEventToCalendar adds only Sections to the adapter. For
			// example, with a header at position 0, events at 1 and 2 and the next header at 3, a
			// first visible position of 2 still resolves to the first section.
			val section = adapter.getGroupAtAdapterPosition(position) as Section
			// Item 0 is the header, because setHeader is called on each section before any event
			// is added.
			val item = section.getItem(0) as DateHeaderItem
			val date = item.event.eventDate
			requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).moveToDate(date)
		}
	}

	private fun addEventToCalendar(event: Event) {

//		Create section for the event's date if needed
		val date = event.eventDate
		// Keys compare by Date equality, the exact millisecond value. Events A and B on one date
		// and C on another give two sections: a header built from A followed by A and B, then a
		// header from C followed by C.
		if (!sectionsByDate.containsKey(date)) {
			val section = Section()
			val dateHeader = DateHeaderItem(event)
			section.setHeader(dateHeader)
			sectionsByDate[event.eventDate!!] = section
			adapter.add(section)
		}

//		Add event to its section
		val cal = EventItem(event)
		cal.onItemClick = onEventClick
		cal.onMoveClick = onEventLongClick
		sectionsByDate[event.eventDate]!!.add(cal)
	}

	inner class CalendarChangeListener : CalendarEventListener {

		override fun onMonthScroll(firstDayOfMonth: DateTime) {
			val localDate = firstDayOfMonth.toLocalDate()
			// Month loading is delegated to the view model, which decides from the LocalDate
			// whether that month still needs loading.
			viewModel.loadMonthIfAbsent(localDate)
		}

		override fun onDateTimesChanged(dateTimes: ArrayList<DateTime>) {
		}

		override fun onDayClick(dateTime: DateTime) {

			val date = dateTime.toDate()

//			Notify view model about the selected day
			viewModel.onDateClick(date)
		}

		override fun onViewPagerTypeChanged(viewPagerType: CalendarConfig.ViewMode) {
		}
	}

	private fun chooseNewDate(eventItem: Event) {
		// The callback is replaced on every call, so only the event from the latest long-press is
		// moved. Picking the event's current date does nothing.
		datePicker.onDateSelected = {
			if (it != eventItem.eventDate) {
				viewModel.moveEvent(eventItem, it)
			}
		}
		datePicker.show2(eventItem.eventDate!!)
	}

	private val disposables = CompositeDisposable()

	/**
	 * Lazy, so the Context is read only on first use, after the fragment is attached.
	 */
	private val datePicker: DatePickerHelper by lazy { DatePickerHelper(context!!) }

	override fun onDestroyView() {
		super.onDestroyView()
		// clear, not dispose, leaves the composite usable for the next onCreateOptionsMenu. It
		// also drops the menu click subscriptions.
		disposables.clear()
	}

	override fun onResume() {
		super.onResume()
		// Refreshes the icon after returning from the filter screen. The menu stays null until
		// onCreateOptionsMenu has run and is passed as is.
		ViewHelper.setFilterIcon(menu, EventFilterState.isFiltered())
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		viewModel = EventCalendarViewModel.create(this)
		observeViewModel()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_calendar_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		setHasOptionsMenu(true)

		requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).setFirstDayOfWeek(Hawk.get<Int>("weekStart"))
		requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).setCalendarListener(CalendarChangeListener())

		ViewHelper.setRefreshColors(view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout))

		view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
			override fun onRefresh() {
				viewModel.refreshItems()
			}
		})

//		Load the first page
		viewModel.loadNextPage()

//		Set up recycler
		setupRecyclerView()
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.calendar_list, menu)

//		Set toolbar title
		val actionBar = (activity as AppCompatActivity).supportActionBar!!
		// Assumes the host is an AppCompatActivity with a support action bar.
		actionBar.setTitle(getString(R.string.title_calendar_module))

		this.menu = menu
		ViewHelper.setFilterIcon(menu, EventFilterState.isFiltered())
		val todayItem = menu.findItem(R.id.action_today)

		// clickWithCooldown returns a disposable that is kept so it can be cleared in
		// onDestroyView.
		disposables.plusAssign(todayItem.clickWithCooldown {
			requireView().findViewById<ExpandableCalendar>(R.id.expandableCalendar).moveToDate(Date())
			viewModel.onDateClick(Date())
		})

		val filterItem = menu.findItem(R.id.action_filter)
		disposables.plusAssign(filterItem.clickWithCooldown {
			// Request code 1. onActivityResult ignores the code and reloads on any RESULT_OK.
			EventFilterActivity.launchForResult(this, 1)
		})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode == Activity.RESULT_OK) {
			reloadEvents()
		}
	}
}
