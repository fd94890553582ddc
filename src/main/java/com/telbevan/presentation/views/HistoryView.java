/*
 * Loadable view that shows history entries; same shape as HistoryListView.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.History;

import java.util.ArrayList;

public interface HistoryView extends LoadableView {
    void showHistory(ArrayList<History> historyList);
}
