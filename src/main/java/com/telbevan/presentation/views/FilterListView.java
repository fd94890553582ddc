/*
 * Filter picker contract: option strings, current filter text and enabled state.
 */
package com.telbevan.presentation.views;

import java.util.ArrayList;

public interface FilterListView {
    void setFilterOptions(ArrayList<String> options);
    void setFilterText(String filterName);
    void setFilterEnabled(boolean isEnabled);
}
