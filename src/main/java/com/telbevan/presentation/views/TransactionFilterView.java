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
     * set pay method filter enabled: true checks "any pay method" and clears each pay method
     * @param isEnabled pay method filter enabled?
     */
    void setPayMethodFilterEnabled(boolean isEnabled);

    /**
     * reset transaction filter
     */
    void resetTransactionFilter();

    /**
     * reset pay method filter: unchecks "any pay method"
     */
    void resetPayMethodFilter();
}
