/*
 * Shows busy-list items, accepts a Runnable to run when ready, and reports up-navigation handling
 * as a boolean.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.BusyList;

import java.util.ArrayList;

public interface BusyListView extends MessageView, BaseView {
    void runWhenReady(Runnable show);
    void showBusyItems(ArrayList<BusyList> busyLists);
    boolean onSupportNavigateUp();
}
