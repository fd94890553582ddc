/*
 * Loadable view that shows a list of history entries.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.History;

import java.util.ArrayList;

public interface HistoryListView extends LoadableView {
    void showHistoryList(ArrayList<History> historyList);
}
