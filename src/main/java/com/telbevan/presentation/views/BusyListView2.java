/*
 * Declares the callbacks a presenter uses to drive a list screen, added to MessageView and
 * BaseView. They cover loading, retry, list and empty-state visibility, data display and a
 * save-enabled switch. runOnLoad passes a Runnable whose timing the implementing class decides.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.BusyList;
import com.telbevan.data.models.content.Event;

import app.model.enums.TimerState;

import java.util.ArrayList;

public interface BusyListView2 extends MessageView, BaseView {

    void setLoadingVisible(boolean visible);

    void setRetryVisible(boolean visible);

    void setListVisible(boolean visible);

    void setEmptyListVisible(boolean visible);

    void showAddDialog();

    void refreshList();

    void showLoadingView();

    void showRange(int start, int totalNum);

    void showBusyData(TimerState running);

    void runOnLoad(Runnable runnable);

    void showBusyLists(ArrayList<BusyList> busyLists);

    void showStatus(String currentTimerStatus);

    void showDescription(String trim);

    void showEvent(Event item);

    boolean onSupportNavigateUp();

    void showMessageText(String message);

    void showName(String name);

    void setSaveEnabled(boolean visible);
}
