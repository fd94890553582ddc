/*
 * Combines two listener interfaces with MessageView and BaseView and adds display callbacks. These
 * cover item and column counts, a selected LocalDate, a tab index, titles, items, a WorkDayStatus
 * detail, loading and empty states, and several message channels. runOnDate pairs a Runnable with
 * a LocalDate for the implementing class to run.
 */
package com.telbevan.presentation.views;

import app.model.enums.WorkDayStatus;

import org.joda.time.LocalDate;

import java.util.ArrayList;

public interface ProductListView extends TripleIntListener, IntPairBooleanListener, MessageView, BaseView {
    void setItemCount(int i);

    void showDetails(WorkDayStatus workDayStatus);

    void runOnDate(Runnable runnable, LocalDate local_date);

    void setSelectedDate(LocalDate local_date);

    void showTabIndex(int i);

    void showTitle(String str);

    void setColumnCount(int i);

    void showSubtitle(String s);

    void showMessage2(String str);

    void showItems(ArrayList<String> items);

    void setLoading(boolean loading);

    void showError(String s);

    void setEmptyVisible(boolean loading);

    void finishView();

    void showToast(String s);

    void showWarning(String s);
}
