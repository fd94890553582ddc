/*
 * Sets search hint and text, and shows results with match flags and a range.
 */
package com.telbevan.presentation.views;

public interface SearchEntryView {
    void setSearchHint(String hint);
    void showSearchResult(String message, boolean searchFound, boolean searchExact, int from, int to);
    void setSearchText(String searchText);
}
