/*
 * Declares the controls a date filter screen exposes to its presenter. These are the visibility of
 * the today, week, month and year options, the checked state of the preset choices, the from and
 * to labels with their enabled states, an apply switch and the selected position. It combines them
 * with SearchEntryView, MessageView and BaseView.
 */
package com.telbevan.presentation.views;

public interface DateFilterView extends SearchEntryView, MessageView, BaseView {
    void setDateSelection(int i, int i2, boolean b);

    void setFilterEnabled(boolean enabled, int pos);

    void showDateAt(int i, int i2);

    void showDateLabel(String label);

    void setSelectedPosition(int selectedPosition);

    void setTodayVisible(boolean b);

    void setWeekVisible(boolean b);

    void setMonthVisible(boolean b);

    void setYearVisible(boolean b);

    void showFromText(String start);

    void setFromEnabled(boolean enableFrom);

    void showToText(String end);

    void setToEnabled(boolean enableTo);

    void showLabel(String label);

    void setApplyEnabled(boolean enableApply);

    void setLastMonthChecked(boolean b);

    void setLastWeekChecked(boolean b);

    void setThisMonthChecked(boolean b);

    void setTodayChecked(boolean b);

    void setCustomChecked(boolean b);
}
