/*
 * Runs a calendar widget whose cell sizes, view mode, and page and selected dates live in static
 * CalendarConfig fields, and whose per-day marks live in DayStateCache, so every instance shares
 * them. The constructor inflates the layout, sizes cells from the screen, selects today, and then
 * builds both pagers. A pager that comes to rest reports its month, and the adapters receive this
 * view as their day click listener. Mode changes go through CalendarAnimationController, which
 * gets this view as its CalendarActions. Every change to day state is followed by refreshPages.
 */
package com.telbevan.expandablecalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telbevan.expandablecalendarview.adapter.CalendarPagerAdapter;
import com.telbevan.expandablecalendarview.calendar.CalendarAnimationController;
import com.telbevan.expandablecalendarview.calendar.CalendarConfig;
import com.telbevan.expandablecalendarview.calendar.CalendarUtils;
import com.telbevan.expandablecalendarview.calendar.DayStateCache;
import com.telbevan.expandablecalendarview.listener.CalendarActions;
import com.telbevan.expandablecalendarview.listener.CalendarEventListener;
import com.telbevan.expandablecalendarview.listener.DayClickListener;
import com.telbevan.expandablecalendarview.listener.PageChangeListener;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Date;

/**
 * Calendar with a month pager and a week pager. The month label above them switches between the
 * two modes through CalendarAnimationController; day cells show the selected day and the days
 * that have tasks.
 */
public class ExpandableCalendar extends LinearLayout implements CalendarActions, DayClickListener {

  private Button monthLabel;
  private FrameLayout centerContainer;
  private ViewPager monthPager;
  private ViewPager weekPager;
  private GridLayout transitionContainer;

  private CalendarPagerAdapter monthAdapter;
  private CalendarPagerAdapter weekAdapter;
  private CalendarAnimationController animationController;
  private CalendarEventListener calendarListener;
  // true while a mode transition runs; the month label ignores clicks meanwhile
  private boolean transitionRunning = false;

  public ExpandableCalendar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);

    inflate(getContext(), Layouts.expandable_calendar, this);
    monthLabel = (Button) findViewById(ViewIds.button_month_label);
    centerContainer = (FrameLayout) findViewById(ViewIds.center_container);
    monthPager = (ViewPager) findViewById(ViewIds.month_view_pager);
    weekPager = (ViewPager) findViewById(ViewIds.week_view_pager);
    transitionContainer = (GridLayout) findViewById(ViewIds.transition_container);

    // Integer division: if getDaysInWeek() returns 7, a 1080 px wide screen gives 154 px cells,
    // and the leftover 2 px stay unused.
    CalendarConfig.cellWidth = getResources().getDisplayMetrics().widthPixels / CalendarUtils.getDaysInWeek();
    // 40 dp converted to pixels and truncated; at density 2.75 that is 110 px.
    CalendarConfig.cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
    // Both heights are whole multiples of cellHeight and are written to static config, so a later
    // calendar built on another screen size overwrites them for earlier ones.
    CalendarConfig.monthHeight = CalendarConfig.cellHeight * (6 + CalendarUtils.getFirstDayNumber());
    CalendarConfig.weekHeight = CalendarConfig.cellHeight * (1 + CalendarUtils.getFirstDayNumber());

    // a new calendar starts on today, like the list beside it
    DayStateCache.initCache();
    DayStateCache.selectToday();
    DayStateCache.selectDate(new DateTime());

    animationController = new CalendarAnimationController(context, this, 0);

    monthPager.addOnPageChangeListener(new PageChangeListener() {
      @Override
      public void onPageDragging() {
      }

      @Override
      public void onPageIdle() {
        // Only the pager of the current mode reports its page, so the hidden pager never moves
        // pageDate or the label.
        if (CalendarUtils.isMonthMode()) {
          onPageShown(CalendarUtils.getWeekDate(monthPager.getCurrentItem()));
        }
      }
    });
    weekPager.addOnPageChangeListener(new PageChangeListener() {
      @Override
      public void onPageDragging() {
      }

      @Override
      public void onPageIdle() {
        if (!CalendarUtils.isMonthMode()) {
          onPageShown(CalendarUtils.getWeekDateFromWeek(weekPager.getCurrentItem()));
        }
      }
    });

    monthLabel.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clicks during a transition are dropped, since otherwise the mode field would flip again
        // before the running animation ends.
        if (transitionRunning) return;
        // the controller reads the mode it goes to from CalendarConfig
        CalendarConfig.viewMode = CalendarUtils.isMonthMode()
          ? CalendarConfig.ViewMode.WEEK : CalendarConfig.ViewMode.MONTH;
        animationController.startHidePagerAnimation();
      }
    });

    // Runs last because it reads the cell heights and the mode set above.
    setupPagers();
  }

  /**
   * Builds the pages again, as the first day of the week changes every page.
   */
  private void setupPagers() {
    // New adapters are made on every call, so pages built for the old first day of the week are
    // thrown away, not reused.
    monthAdapter = new CalendarPagerAdapter(getContext(), CalendarConfig.ViewMode.MONTH, this);
    weekAdapter = new CalendarPagerAdapter(getContext(), CalendarConfig.ViewMode.WEEK, this);
    monthPager.setAdapter(monthAdapter);
    weekPager.setAdapter(weekAdapter);

    boolean monthMode = CalendarUtils.isMonthMode();
    monthPager.setVisibility(monthMode ? VISIBLE : GONE);
    weekPager.setVisibility(monthMode ? GONE : VISIBLE);
    setHeightToCenterContainer(monthMode ? CalendarConfig.monthHeight : CalendarConfig.weekHeight);
    // Returns both pagers to the stored selected date, so that date stays in view after the first
    // day of the week changes.
    scrollToDate(CalendarConfig.selectedDate, false);
  }

  private void scrollToDate(DateTime date, boolean smoothScroll) {
    // pageDate feeds the label, so it is set before updateMonthLabel; both pagers move so that a
    // later mode switch finds the other one already on this date.
    CalendarConfig.pageDate = date;
    monthPager.setCurrentItem(CalendarUtils.monthsBetween(date), smoothScroll);
    weekPager.setCurrentItem(CalendarUtils.countMonths(date), smoothScroll);
    updateMonthLabel();
  }

  /**
   * Reports the first of the shown month, so a page showing the 17th reports the 1st, and every
   * page within one month reports the same date.
   */
  private void onPageShown(DateTime date) {
    CalendarConfig.pageDate = date;
    updateMonthLabel();
    if (calendarListener != null) {
      calendarListener.onMonthScroll(date.withDayOfMonth(1));
    }
  }

  private void updateMonthLabel() {
    monthLabel.setText(CalendarConfig.pageDate.toString("MMMM yyyy"));
  }

  /**
   * Every change to marks or selection ends here; both adapters release their views because either
   * pager may be the one shown next.
   */
  private void refreshPages() {
    monthAdapter.releaseViews();
    weekAdapter.releaseViews();
  }

  public void setCalendarListener(CalendarEventListener listener) {
    calendarListener = listener;
  }

  /**
   * @param firstDayOfWeek 0 for Sunday, 1 for Monday
   */
  public void setFirstDayOfWeek(int firstDayOfWeek) {
    // Any value other than 0 means Monday, so 6 also gives Monday.
    CalendarConfig.setFirstDayOfWeek(firstDayOfWeek == 0
      ? CalendarConfig.FirstDayOfWeek.SUNDAY : CalendarConfig.FirstDayOfWeek.MONDAY);
    setupPagers();
  }

  /**
   * Marks the given days as having tasks.
   */
  public void setUpMarks(ArrayList<DateTime> dates) {
    // Marks are only added here; earlier ones stay until reset, and a null list throws
    // NullPointerException.
    for (DateTime date : dates) {
      DayStateCache.updateDayState(date, true);
    }
    refreshPages();
  }

  /**
   * Drops every mark but today's; the selected date stays in CalendarConfig.
   */
  public void reset() {
    DayStateCache.clearCache();
    DayStateCache.selectToday();
    refreshPages();
  }

  public DateTime getSelectedDay() {
    return CalendarConfig.selectedDate;
  }

  public void selectDay(DateTime day, boolean smoothScroll) {
    // Selects, then refreshes, then scrolls, so the page scrolled to already shows the new
    // selection; the listener is not called.
    DayStateCache.selectDate(day);
    refreshPages();
    scrollToDate(day, smoothScroll);
  }

  /**
   * Selects the date and shows its page without telling the listener.
   */
  public void moveToDate(Date date) {
    selectDay(new DateTime(date), true);
  }

  @Override
  public void onDayClick(DateTime day) {
    // Unlike selectDay, this leaves the pagers where they are and does tell the listener.
    DayStateCache.selectDate(day);
    refreshPages();
    if (calendarListener != null) {
      calendarListener.onDayClick(day);
    }
  }

  @Override
  public void attachView(View view) {
    transitionContainer.addView(view);
  }

  @Override
  public void setAnimatedContainerVisibility(int visibility) {
    transitionContainer.setVisibility(visibility);
    // Clearing on GONE leaves the container empty for the next transition's views, which
    // attachView adds.
    if (visibility == GONE) {
      transitionContainer.removeAllViews();
    }
  }

  @Override
  public void setHeightToCenterContainer(int requiredHeight) {
    // Changing the params alone shows nothing until requestLayout runs.
    centerContainer.getLayoutParams().height = requiredHeight;
    centerContainer.requestLayout();
  }

  @Override
  public void setMonthPagerAlpha(float alpha) {
    monthPager.setAlpha(alpha);
  }

  @Override
  public void setMonthPagerVisibility(int visibility) {
    monthPager.setVisibility(visibility);
  }

  @Override
  public void setMode(CalendarConfig.ViewMode mode) {
    CalendarConfig.viewMode = mode;
    if (calendarListener != null) {
      calendarListener.onViewPagerTypeChanged(mode);
    }
  }

  /**
   * Shows the pages of the date (with markOnly only marks it as selected); notifyChange reports
   * its month to the listener.
   */
  @Override
  public void setSelectedDate(DateTime date, boolean smoothScroll, boolean notifyChange, boolean markOnly) {
    // The branches never combine: a marked date is not scrolled to, and a date that is scrolled to
    // is not selected.
    if (markOnly) {
      DayStateCache.selectDate(date);
      refreshPages();
    } else {
      scrollToDate(date, smoothScroll);
    }
    if (notifyChange && calendarListener != null) {
      calendarListener.onMonthScroll(date.withDayOfMonth(1));
    }
  }

  @Override
  public void setTopMarginToAnimContainer(int margin) {
    ((FrameLayout.LayoutParams) transitionContainer.getLayoutParams()).topMargin = margin;
    transitionContainer.requestLayout();
  }

  @Override
  public void setWeekPagerAlpha(float alpha) {
    weekPager.setAlpha(alpha);
  }

  @Override
  public void setWeekPagerVisibility(int visibility) {
    weekPager.setVisibility(visibility);
  }

  @Override
  public void toggleExpanded() {
    // This flips the flag rather than setting it, so it must be called once as a transition starts
    // and once as it ends; an unmatched call leaves label clicks ignored.
    transitionRunning = !transitionRunning;
  }

  /**
   * Refreshes the day cells, whose colours depend on the mode.
   */
  @Override
  public void resetCalendar() {
    refreshPages();
  }
}
