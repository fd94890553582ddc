/*
 * Adds refreshing, an empty state and the display of a single Transaction to MessageView and
 * BaseView.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Transaction;

public interface TransactionView extends MessageView, BaseView {
    void refreshTransactions();

    void showEmptyTransactions();

    void showTransaction(Transaction currentItem);

}
