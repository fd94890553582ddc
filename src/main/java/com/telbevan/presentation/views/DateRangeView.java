package com.telbevan.presentation.views;

import com.telbevan.data.models.content.DateRange;

import org.joda.time.LocalDate;

public interface DateRangeView {
    void setRangeLabel(String rangeLabel);

    void setRangeEnabled(boolean isEnabled);

    void showDateRange(DateRange dateRange);

    /**
     * Both ends are joda LocalDate, and this interface does not require start to come before
     * end.
     */
    void showDateSpan(LocalDate start, LocalDate end);

    void showRangeError(String label);

    void openStartPicker();

    void openEndPicker();
}
