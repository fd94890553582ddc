package com.telbevan.presentation.views;

import com.telbevan.data.models.content.EventFilter;

import java.util.ArrayList;

/**
 * Interface that represents EventFilter view
 *
 */

public interface EventFilterView extends LoadingView, FilterListView, MessageView, BaseView {

    /**
     * set event filter
     *
     * @param filter event filter
     * */
    void applyEventFilter(EventFilter filter);

    /**
     * enable or disable filter
     *
     * @param isEnabled enable state of filter
     * */
    void setEventFilterEnabled(boolean isEnabled);

    /**
     * set search text
     *
     * @param searchText search text
     * */
    void setEventSearchText(String searchText);

    /**
     * set sort ascending
     *
     * @param isSortAscending sort ascending
     * */
    void setEventSortAscending(boolean isSortAscending);

    /**
     * set event category
     *
     * @param eventCategories arraylist of eventCategories
     * */
    void setEventCategories(ArrayList<String> eventCategories);

    /**
     * reset filter
     * */
    void resetEventFilter();

    /**
     * show event filter dialog
     * */
    void showEventFilterDialog();
}
