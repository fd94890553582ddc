/*
 * Adds one callback, taking a list of string items to show, to EventActionsView.
 */
package com.telbevan.presentation.views;

import java.util.ArrayList;

public interface FilterItemsView extends EventActionsView {
    void showFilterItems(ArrayList<String> items);
}
