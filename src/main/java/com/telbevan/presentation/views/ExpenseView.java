/*
 * Expense screen contract joining message, network-error, base and loading calls with showing an
 * expense and its custom fields.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Expense;
import com.telbevan.presentation.util.NetworkErrors.NetworkErrorListener;

import java.util.ArrayList;

/**
 * Interface that represents expense view
 *
 */

public interface ExpenseView extends MessageView, NetworkErrorListener, BaseView, LoadableView  {

    void showExpense(Expense expense);

    void showCustomFields(ArrayList<CustomField> customFields);

    /**
     * Save and delete take no arguments, so no expense is passed in through these calls.
     */
    void saveExpense();

    void deleteExpense();
}
