package com.telbevan.expandablecalendarview.calendar;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;

import org.joda.time.DateTime;

import com.telbevan.expandablecalendarview.animation.ListenableAnimator;
import com.telbevan.expandablecalendarview.listener.AnimatorAdapter;
import com.telbevan.expandablecalendarview.listener.CalendarActions;
import com.telbevan.expandablecalendarview.dayviews.DayView;

/**
 * Controller which creates and controls all transition animations.
 * It controls day views in calendar container, animation container visibility,
 * month and week pager views transitions, calendar container height and top margin.
 */
public class CalendarAnimationController {

    /**
     * Tag for the error log written when startHidePagerAnimation is called after release.
     */
    public static final String TAG = "a";

    private Context context;
    private CalendarActions calendarView;
    private ListenableAnimator expandHeightAnimator;
    private ListenableAnimator collapseHeightAnimator;
    private ListenableAnimator hideAlphaAnimator;
    private ListenableAnimator showAlphaAnimator;

    private int monthTopMargin;
    private int weekTopMargin;
    private int topOffset;

    /**
     * topOffset is added only to monthTopMargin, never to weekTopMargin.
     */
    public CalendarAnimationController(Context context, CalendarActions calendarView, int topOffset) {
        this.context = context;
        this.calendarView = calendarView;
        this.topOffset = topOffset;

        initAnimators();
    }

    /**
     * Populate blank views with days.
     * Used when animation starts and container is blank.
     */
    private void populateDayViews() {
        // This toggles expanded state before the views are attached. The alpha stage's finish
        // handler toggles it again, so one full run toggles it twice.
        calendarView.toggleExpanded();

        // compute the start date of a page
        DateTime date = getTargetDate()
                .minusDays(CalendarUtils.getWeekStartOffset()) // offset depends on the configured first day of week
                .withDayOfWeek(1);

        // Fills a single grid row, row 0 with columns 0 to 6, one cell per day starting at the
        // week-start offset.
        for (int i = 0; i < 7; i++) {
            // go through each day in a week and create a view
            DateTime dayDate = date.plusDays(CalendarUtils.getWeekStartOffset() + i);
            DayView dayView = new DayView(context);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(i));
            params.height = CalendarConfig.cellHeight;
            params.width = CalendarConfig.cellWidth;

            dayView.setLayoutParams(params);
            dayView.setDayNumber(dayDate.getDayOfMonth());
            // getCacheEntry returns null for days with no cache entry, and that null is passed to
            // setupDay as is.
            dayView.setupDay(DayStateCache.getCacheEntry(dayDate), CalendarConfig.cellHeight);
            dayView.setTimeType(getDayType(dayDate));
            calendarView.attachView(dayView);
        }
    }

    /**
     * In week mode the selected date is used only if it is in the page's month. In month mode it
     * is used only if it is in the page's week (isSelectedMonthPage compares weeks). Otherwise
     * pageDate is used.
     */
    private DateTime getTargetDate() {
        DateTime date;
        if (!CalendarUtils.isMonthMode()) { // if we go from week mode to month mode only fill views for currently selected date
            if (CalendarUtils.isSelectedMonth(CalendarConfig.selectedDate)) {
                date = CalendarConfig.selectedDate;
            } else {
                date = CalendarConfig.pageDate;
            }
        } else {
            if (CalendarUtils.isSelectedMonthPage(CalendarConfig.selectedDate)) {
                date = CalendarConfig.selectedDate;
            } else {
                date = CalendarConfig.pageDate;
            }
        }
        return date;
    }

    /**
     * All four animators run for 200 ms. Expand and collapse share one height range, and show and
     * hide share one alpha range. Direction comes only from how each listener applies the value.
     * Both margins stay 0 until the first stage's start handler computes them.
     */
    private void initAnimators() {
        expandHeightAnimator = new ListenableAnimator();
        expandHeightAnimator.setFloatValues(WeekDayNames.heightValues[0], WeekDayNames.heightValues[1]);
        expandHeightAnimator.setDuration(200);

        hideAlphaAnimator = new ListenableAnimator();
        hideAlphaAnimator.setFloatValues(WeekDayNames.alphaValues[0], WeekDayNames.alphaValues[1]);
        hideAlphaAnimator.setDuration(200);

        collapseHeightAnimator = new ListenableAnimator();
        collapseHeightAnimator.setFloatValues(WeekDayNames.heightValues[0], WeekDayNames.heightValues[1]);
        collapseHeightAnimator.setDuration(200);

        showAlphaAnimator = new ListenableAnimator();
        showAlphaAnimator.setFloatValues(WeekDayNames.alphaValues[0], WeekDayNames.alphaValues[1]);
        showAlphaAnimator.setDuration(200);

        monthTopMargin = 0;
        weekTopMargin = 0;
    }

    /**
     * Second stage in week mode. It pins month height at start, interpolates each frame, then pins
     * week height at the end. It then clears all listeners and starts the alpha stage.
     */
    private void attachCollapseListener() {
        collapseHeightAnimator.startWithListener(new AnimatorAdapter() {
            @Override
            public void animationFinished(Animator animation) {
                if (calendarView == null) return;

                calendarView.setHeightToCenterContainer(CalendarConfig.weekHeight);
                // This clears listeners on all four animators, including this one. The next
                // startWithListener therefore adds only its own adapter, and this one will not
                // fire again.
                removeAllListeners();
                attachAlphaListener();
            }

            @Override
            public void animationStarted(Animator animation) {
                if (calendarView == null) return;

                calendarView.setHeightToCenterContainer(CalendarConfig.monthHeight);
            }

            @Override
            public void valueUpdated(Object value) {
                if (calendarView == null) return;

                calendarView.setHeightToCenterContainer(interpolateHeight((Float) value));

                // update top margin. Use passed views positions
                calendarView.setTopMarginToAnimContainer((int) ((monthTopMargin - weekTopMargin) * (float) value) + weekTopMargin);
            }
        });
    }

    /**
     * Second stage in month mode. showAlphaAnimator drives the height here, from week height at
     * start to month height at the end.
     */
    private void attachExpandListener() {
        showAlphaAnimator.startWithListener(new AnimatorAdapter() {
            @Override
            public void animationFinished(Animator animation) {
                if (calendarView == null) return;

                calendarView.setHeightToCenterContainer(CalendarConfig.monthHeight);
                removeAllListeners();
                attachAlphaListener();
            }

            @Override
            public void animationStarted(Animator animation) {
                if (calendarView == null) return;

                calendarView.setHeightToCenterContainer(CalendarConfig.weekHeight);
            }

            @Override
            public void valueUpdated(Object value) {
                if (calendarView == null) return;

                calendarView.setHeightToCenterContainer(interpolateHeight((Float) value));

                // update top margin. Use passed views positions
                calendarView.setTopMarginToAnimContainer((int) ((monthTopMargin - weekTopMargin) * (float) value) + weekTopMargin);
            }
        });
    }

    /**
     * Final stage. On start it shows the pager for the current mode, updates pageDate and the
     * selected date, and resets the calendar. On finish it hides the animation container and
     * toggles expanded state back.
     */
    private void attachAlphaListener() {
        hideAlphaAnimator.startWithListener(new AnimatorAdapter() {
            @Override
            public void animationFinished(Animator animation) {
                // Listeners are cleared before the null check, so the chain ends even after
                // release.
                removeAllListeners();
                if (calendarView == null) return;

                calendarView.setAnimatedContainerVisibility(View.GONE);
                calendarView.toggleExpanded();

                if (CalendarUtils.isMonthMode()) {
                    calendarView.setMonthPagerVisibility(View.VISIBLE);
                    calendarView.setWeekPagerVisibility(View.GONE);
                } else {
                    calendarView.setMonthPagerVisibility(View.GONE);
                    calendarView.setWeekPagerVisibility(View.VISIBLE);
                }
            }

            @Override
            public void animationStarted(Animator animation) {
                if (calendarView == null) return;

                if (CalendarUtils.isMonthMode()) {
                    calendarView.setMonthPagerVisibility(View.VISIBLE);
                    calendarView.setWeekPagerVisibility(View.GONE);
                } else {
                    calendarView.setMonthPagerVisibility(View.GONE);
                    calendarView.setWeekPagerVisibility(View.VISIBLE);
                }

                // pageDate is moved onto selectedDate only when both fall on the same page for
                // this mode. Otherwise the month branch keeps pageDate, and the week branch
                // replaces it with a value derived from pageDate itself.
                if (CalendarUtils.isMonthMode()) {
                    // if selected date is on the same page as the current page date,
                    // page date should become selected date.
                    if (CalendarUtils.isSelectedMonthPage(CalendarConfig.selectedDate)) {
                        CalendarConfig.pageDate = CalendarConfig.selectedDate;
                    }
                } else {
                    if (CalendarUtils.isSelectedMonth(CalendarConfig.selectedDate)) {
                        CalendarConfig.pageDate = CalendarConfig.selectedDate;
                    } else {
                        CalendarConfig.pageDate = CalendarConfig.pageDate.withDayOfMonth(1);
                    }
                }

                // select corresponding calendar view so when user scrolls the pager, swipe and date
                // coincides.
                if (CalendarUtils.isMonthMode()) {
                    calendarView.setSelectedDate(CalendarConfig.pageDate, true, false, false);
                    calendarView.setHeightToCenterContainer(CalendarConfig.monthHeight);
                    calendarView.setMode(CalendarConfig.ViewMode.MONTH);
                } else {
                    calendarView.setSelectedDate(CalendarConfig.pageDate, false, true, false);
                    calendarView.setHeightToCenterContainer(CalendarConfig.weekHeight);
                    calendarView.setMode(CalendarConfig.ViewMode.WEEK);
                }
                calendarView.resetCalendar();
            }

            @Override
            public void valueUpdated(Object value) {
                // This fades the pager of the current mode. The first stage faded the other mode's
                // pager.
                if (calendarView == null) return;

                if (CalendarUtils.isMonthMode()) {
                    calendarView.setMonthPagerAlpha((Float) value);
                } else {
                    calendarView.setWeekPagerAlpha((Float) value);
                }
            }
        });
    }

    /**
     * Nulls the context and view only. Running animators are not cancelled, but every listener
     * returns early once calendarView is null.
     */
    public void release() {
        context = null;
        calendarView = null;
    }

    /**
     * Starts animation. We need to perform several steps:
     * 1. Populate blank views with days
     * 2. Fade out week container view
     * 3. Increase calendar height and move top margin
     * 4. Fade in month container view.
     */
    public void startHidePagerAnimation() {
        // if pager is hidden we show animation container and configure its parameters

        if (calendarView == null || expandHeightAnimator == null) {
            Log.e(TAG, "startHidePagerAnimation, animationsListener or decreasingAlphaAnimation is null");
            return;
        }

        // when animation starts this method is called. It will initialize animation container
        // layout and hide pagers.
        expandHeightAnimator.startWithListener(new AnimatorAdapter() {
            @Override
            public void animationFinished(Animator animation) {
                if (calendarView == null) return;

                calendarView.setMonthPagerVisibility(View.GONE);
                calendarView.setWeekPagerVisibility(View.GONE);
                removeAllListeners();

                // Month mode grows week height to month height through the expand listener. Week
                // mode shrinks it through the collapse listener.
                if (CalendarUtils.isMonthMode()) {
                    attachExpandListener();
                } else {
                    attachCollapseListener();
                }
            }

            @Override
            public void animationStarted(Animator animation) {
                if (calendarView == null) return;
                // At start the pager of the opposite mode is shown, because valueUpdated below
                // fades that pager.
                if (CalendarUtils.isMonthMode()) {
                    calendarView.setMonthPagerVisibility(View.GONE);
                    calendarView.setWeekPagerVisibility(View.VISIBLE);
                } else {
                    calendarView.setMonthPagerVisibility(View.VISIBLE);
                    calendarView.setWeekPagerVisibility(View.GONE);
                }
                calendarView.setAnimatedContainerVisibility(View.VISIBLE);

                // populates blank day views so on expand animation plays with live populating animation
                populateDayViews();

                /*
                We need to know the height of every row in both month and week modes to calculate the
                top margin for calendar animation container.
                Month height is calculated by known number of rows and pre measured day height.
                Week height is just a day height.
                */
                monthTopMargin = CalendarConfig.cellHeight * (CalendarUtils.getWeekOfMonth(getTargetDate()) - 1 + CalendarUtils.getFirstDayNumber()) + topOffset;
                weekTopMargin = CalendarConfig.cellHeight * (CalendarUtils.getFirstDayNumber());

                // The starting margin matches the height stage that follows: week margin before
                // expanding, month margin before collapsing.
                calendarView.setTopMarginToAnimContainer(CalendarUtils.isMonthMode() ? weekTopMargin : monthTopMargin);
            }

            @Override
            public void valueUpdated(Object value) {
                if (calendarView == null) return;

                if (CalendarUtils.isMonthMode()) {
                    calendarView.setWeekPagerAlpha((Float) value);
                } else {
                    calendarView.setMonthPagerAlpha((Float) value);
                }
            }
        });
    }

    /**
     * Interpolates container height between week and month heights
     *
     * @param value interpolated animated value
     * @return container height in px
     */
    private int interpolateHeight(float value) {
        // Example: month 600, week 100, value 0.25 gives 125 + 100 = 225. The cast truncates
        // toward zero.
        return (int) ((CalendarConfig.monthHeight - CalendarConfig.weekHeight) * value + CalendarConfig.weekHeight);
    }

    /**
     * Clears every animator regardless of which one is running.
     */
    public void removeAllListeners() {
        expandHeightAnimator.removeAllListeners();
        hideAlphaAnimator.removeAllListeners();
        collapseHeightAnimator.removeAllListeners();
        showAlphaAnimator.removeAllListeners();
    }

    /**
     * Only the year and month of each date are compared. Dates equal in them are CURRENT whatever
     * their other fields.
     */
    private DayView.DayTimeType getDayType(DateTime dayDate) {
        int dayMonth = dayDate.getYear() * 12 + dayDate.getMonthOfYear();
        int pageMonth = CalendarConfig.pageDate.getYear() * 12 + CalendarConfig.pageDate.getMonthOfYear();
        if (dayMonth < pageMonth) {
            return DayView.DayTimeType.PAST;
        } else if (dayMonth > pageMonth) {
            return DayView.DayTimeType.FUTURE;
        } else {
            return DayView.DayTimeType.CURRENT;
        }
    }

}
