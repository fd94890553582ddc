/*
 * Loads one expense by id, writes display strings back into that same Expense object, picks which
 * action the view offers, and hands the expense and its custom fields to the view. loadExpense
 * starts the request. On success, showExpense runs formatExpense, then updateActionsForType and
 * showCustomFields, and only then calls view.showExpense, so the view receives an expense whose
 * formatted fields are already set. Errors go to ErrorHandler with a callback that repeats
 * loadExpense for the same id.
 */
package com.telbevan.presentation.expenses.details;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Expense;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.util.ExpenseLabels;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.ExpenseView;

import app.api.ApiProvider;

import java.util.ArrayList;

/**
 * Expense details business logic: data fetch, formatting and view coordination.
 */
public class ExpenseDetailsPresenter {

    /**
     * Tag passed to ErrorHandler with each load failure.
     */
    private static final String logTag = "f";

    private ExpenseView view;

    public ExpenseDetailsPresenter(ExpenseView view) {
        this.view = view;
    }

    /**
     * Object type 0 sends the view down its delete path; any other value sends it down the save
     * path.
     */
    private void updateActionsForType(Expense expense) {
        if (expense.getExpenseObject() == 0)
            view.deleteExpense();
        else
            view.saveExpense();
    }

    /**
     * Maps the expense object type to the assignee name: 1 gives the customer name, 2 the
     * equipment name and 4 the assigned employee. Any other value, such as 0 or 3, gives an empty
     * string.
     */
    private String resolveAssignedFor(Expense expense) {
        int objectType = expense.getExpenseObject();
        if (objectType == 1)
            return expense.getExpenseCustomerName();
        if (objectType == 2)
            return expense.getExpenseEquipmentName();
        if (objectType != 4)
            return "";
        return expense.getAssignedForEmployee();
    }

    /**
     * An empty list calls showLoading and shows no fields; a non-empty list hides loading before
     * the fields are passed to the view.
     */
    private void showCustomFields(ArrayList<CustomField> list) {
        if (list.isEmpty())
            view.showLoading();
        else {
            view.hideLoading();
            view.showCustomFields(list);
        }
    }

    /** Pull the expense by id and bind the populated view model. */
    public void loadExpense(int expenseId) {
        // The message is dismissed when the request is subscribed and hidden when the request ends
        // on either path, so a message from an earlier attempt is cleared.
        ApiProvider.getInstance().getExpenseDetails(expenseId)
                .doOnSubscribe(subscription -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    showExpense(response.getExpense());
                }, error -> {
                    // The retry callback calls loadExpense again with the same id, which
                    // subscribes a fresh request.
                    ErrorHandler.handleError(logTag, error, view, view, view, () -> loadExpense(expenseId));
                });
    }

    /** Formats each display-bound field of the expense. */
    private void formatExpense(Expense expense) {
        // The subtotal, both taxes and the cost each go through the two-decimal formatter and are
        // stored as strings beside their raw numbers.
        String formattedDate = DateUtils.formatDateOnly(expense.getExpenseDate());
        String payStatusName = ExpenseLabels.create().getStatusLabel(expense.getExpensePayStatus());
        String subtotalFormatted = NumberFormats.formatTwoDecimals(expense.getExpenseSubtotalAmount());
        String tax1Formatted = NumberFormats.formatTwoDecimals(expense.getExpenseTax1Amount());
        String tax2Formatted = NumberFormats.formatTwoDecimals(expense.getExpenseTax2Amount());
        String costFormatted = NumberFormats.formatTwoDecimals(expense.getExpenseCost());
        String currencySymbol = NumberFormats.unescapeUnicode(expense.getCurrencyUnicode());
        // The label and title for the assignment row both come from the object type alone,
        // separate from the assignee name built by resolveAssignedFor.
        String objectName = ExpenseLabels.create().getAssignedToText(expense.getExpenseObject());
        String objectNameTitle = ExpenseLabels.create().getAssignedToTitle(expense.getExpenseObject());
        String assignedFor = resolveAssignedFor(expense);

        expense.setExpenseDateFormatted(formattedDate);
        expense.setExpensePayStatusName(payStatusName);
        expense.setExpenseSubtotalAmountFormatted(subtotalFormatted);
        expense.setExpenseTax1AmountFormatted(tax1Formatted);
        expense.setExpenseTax2AmountFormatted(tax2Formatted);
        expense.setExpenseCostFormatted(costFormatted);
        expense.setCurrencySymbol(currencySymbol);
        expense.setExpenseObjectName(objectName);
        expense.setExpenseObjectNameTitle(objectNameTitle);
        expense.setAssignedFor(assignedFor);
        // The notes are overwritten in place with defaultIfEmpty's result, so the view reads that
        // result rather than the raw notes.
        expense.setExpenseNotes(StringUtils.defaultIfEmpty(expense.getExpenseNotes()));
    }

    /**
     * Order matters: formatting must run before view.showExpense, because the view reads the
     * formatted fields set on this same object.
     */
    private void showExpense(Expense expense) {
        formatExpense(expense);
        updateActionsForType(expense);

        showCustomFields(expense.getCustomFields());

        view.showExpense(expense);
    }
}
