package com.telbevan.presentation.views;

import com.telbevan.data.models.content.TransactionFilter;

/**
 * Interface that represents Transaction filter view
 *
 */

public interface TransactionFilterView extends LoadingView, FilterListView, MessageView, BaseView {

    /**
     * apply transaction filter
     * @param filter transaction filter
     */
    void applyTransactionFilter(TransactionFilter filter);

    /**
     * set transaction filter enabled
     * @param isEnabled transaction filter enabled?
     */
    void setTransactionFilterEnabled(boolean isEnabled);

    /**
     * set transaction sort ascending
     * @param isSortAscending sort ascending?
     */
    void setTransactionSortAscending(boolean isSortAscending);

    /**
     * reset transaction filter
     */
    void resetTransactionFilter();

    /**
     * show transaction filter dialog
     */
    void showTransactionFilterDialog();
}
