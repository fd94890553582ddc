/*
 * Holds the working DateRange for one ListTab and keeps it in step with a DateRangeView. The
 * constructor fills a fresh range from DateRangeStore, bindView pushes it to the screen, and the
 * activity forwards preset choices, picked dates, reset and apply here. A preset recomputes both
 * dates from today, while a picked date switches the range to CUSTOM_DATE_RANGE and clears all
 * preset flags. Changes refresh the affected labels and the reversed-range color, and applyRange
 * writes back to DateRangeStore only when the start is not after the end.
 */
package com.telbevan.presentation.dateRange;

import com.telbevan.data.models.content.DateRange;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.DateRangeView;

import app.model.enums.DateRange2;
import app.model.enums.ListTab;
import app.store.DateRangeStore;

import org.joda.time.LocalDate;

public class DateRangePresenter {

    private final ListTab dateRangeHolder;
    private DateRangeView view;
    /**
     * A private working copy; edits stay here until applyRange stores it.
     */
    private DateRange dateRange;

    public DateRangePresenter(DateRangeView dateRangeView, ListTab dateRangeHolder) {
        this.dateRangeHolder = dateRangeHolder;

        view = dateRangeView;
        dateRange = new DateRange();
        DateRangeStore.copyRange(this.dateRangeHolder, dateRange);
    }

    private boolean isRangeReversed() {
        // The comparison is strict, so an equal start and end count as valid and a one-day range
        // can be applied.
        return dateRange.getStartDate().isAfter(dateRange.getEndDate());
    }

    public void selectRangeType(DateRange2 rangeType) {
        // Any type not listed, such as CUSTOM_DATE_RANGE, is stored as NO_DATE_RANGE. It still
        // reaches the two helpers below unchanged, and they treat it as no preset, with today as
        // both dates.
        switch (rangeType) {
            case TODAY:
                dateRange.setDateRangeType(DateRange2.TODAY);
                break;

            case THIS_MONTH:
                dateRange.setDateRangeType(DateRange2.THIS_MONTH);
                break;

            case LAST_MONTH:
                dateRange.setDateRangeType(DateRange2.LAST_MONTH);
                break;

            case LAST_7_DAYS:
                dateRange.setDateRangeType(DateRange2.LAST_7_DAYS);
                break;

            case LAST_30_DAYS:
                dateRange.setDateRangeType(DateRange2.LAST_30_DAYS);
                break;
            default:
                dateRange.setDateRangeType(DateRange2.NO_DATE_RANGE);
                break;
        }
        // Flags first, then dates, then labels, because the view reads the formatted strings that
        // updateRangeDates has just written.
        updateRangeFlags(rangeType);
        updateRangeDates(rangeType);
        // Preset dates never put the start after the end, so this passes false here and the from
        // label returns to black.
        view.setRangeEnabled(isRangeReversed());
        view.showRangeError(this.dateRange.getStartDateFormatted());
        view.setRangeLabel(this.dateRange.getEndDateFormatted());
    }

    public void bindView() {
        view.showDateRange(dateRange);
        // The pickers open on the range's current dates. Only reset rebuilds them after this.
        view.showDateSpan(dateRange.getStartDate(), dateRange.getEndDate());
    }

    public void reset() {
        DateRangeStore.resetRange(dateRange);

        view.showDateSpan(dateRange.getStartDate(), dateRange.getEndDate());
        view.showRangeError(this.dateRange.getStartDateFormatted());
        view.setRangeLabel(this.dateRange.getEndDateFormatted());
        view.setRangeEnabled(false);
        // Unchecks any preset radio button; the activity's handlers ignore the resulting unchecked
        // event.
        view.openStartPicker();
    }

    private void updateRangeFlags(DateRange2 rangeType) {
        dateRange.setToday(rangeType == DateRange2.TODAY);
        dateRange.setThisMonth(rangeType == DateRange2.THIS_MONTH);
        dateRange.setLastMonth(rangeType == DateRange2.LAST_MONTH);
        dateRange.setLastSevenDays(rangeType == DateRange2.LAST_7_DAYS);
        dateRange.setLastThirtyDays(rangeType == DateRange2.LAST_30_DAYS);
    }

    private void updateRangeDates(DateRange2 rangeType) {
        switch (rangeType) {
            case THIS_MONTH:
                // Example: in a 30-day month, withMinimumValue gives the 1st and withMaximumValue
                // gives the 30th.
                dateRange.setStartDate(LocalDate.now().dayOfMonth().withMinimumValue());
                dateRange.setEndDate(LocalDate.now().dayOfMonth().withMaximumValue());
                break;
            case LAST_MONTH:
                // minusMonths clamps the day, so a 31st becomes the previous month's last day, and
                // then the bounds are taken. The result is that whole previous month.
                dateRange.setStartDate(LocalDate.now().minusMonths(1).dayOfMonth().withMinimumValue());
                dateRange.setEndDate(LocalDate.now().minusMonths(1).dayOfMonth().withMaximumValue());
                break;
            case LAST_7_DAYS:
                // minusDays(7) with today as the end covers eight calendar days: on the 10th it
                // gives the 3rd to the 10th. LAST_30_DAYS likewise spans 31 days.
                dateRange.setStartDate(LocalDate.now().minusDays(7));
                dateRange.setEndDate(LocalDate.now());
                break;
            case LAST_30_DAYS:
                dateRange.setStartDate(LocalDate.now().minusDays(30));
                dateRange.setEndDate(LocalDate.now());
                break;
            default:
                dateRange.setStartDate(LocalDate.now());
                dateRange.setEndDate(LocalDate.now());
                break;
        }
        // LocalDate.toString yields ISO yyyy-MM-dd text, which DateUtils.formatDateOnly turns into
        // the display string.
        dateRange.setStartDateFormatted(DateUtils.formatDateOnly(dateRange.getStartDate().toString()));
        dateRange.setEndDateFormatted(DateUtils.formatDateOnly(this.dateRange.getEndDate().toString()));
    }

    public void setStartDate(int i, int monthOfYear, int dayOfMonth) {
        // monthOfYear arrives zero-based from DatePickerDialog. Adding one gives Joda's 1-12
        // month, so dialog month 0 becomes January.
        dateRange.setStartDate(new LocalDate(i, monthOfYear + 1, dayOfMonth));
        dateRange.setStartDateFormatted(DateUtils.formatDateOnly(dateRange.getStartDate().toString()));
        dateRange.setDateRangeType(DateRange2.CUSTOM_DATE_RANGE);
        view.showRangeError(this.dateRange.getStartDateFormatted());
        // Unchecks the preset radio button before the flags below are cleared; the unchecked event
        // reaches the activity's handlers with false and is ignored.
        view.openStartPicker();
        // Only the start label is refreshed here, because the end date has not changed.
        view.setRangeEnabled(isRangeReversed());
        updateRangeFlags(DateRange2.CUSTOM_DATE_RANGE);
    }

    public void setEndDate(int i, int monthOfYear, int dayOfMonth) {
        dateRange.setEndDate(new LocalDate(i, monthOfYear + 1, dayOfMonth));
        dateRange.setEndDateFormatted(DateUtils.formatDateOnly(dateRange.getEndDate().toString()));
        dateRange.setDateRangeType(DateRange2.CUSTOM_DATE_RANGE);
        view.setRangeLabel(this.dateRange.getEndDateFormatted());
        view.openStartPicker();
        view.setRangeEnabled(isRangeReversed());
        updateRangeFlags(DateRange2.CUSTOM_DATE_RANGE);
    }

    public void applyRange() {
        // A reversed range is neither stored nor closes the screen; the error color set earlier is
        // the only feedback.
        if (isRangeReversed())
            return;

        DateRangeStore.putRange(dateRangeHolder, dateRange);
        // In the activity this backs out and finishes the screen.
        view.openEndPicker();
    }
}
