/*
 * Loads one transaction by id, keeps it in a field, formats its display strings in place and tells
 * the view what to show for its type. loadTransaction starts fetchTransaction. A response with
 * status 1 stores the transaction and calls routeByType, which runs populateTransaction before the
 * type switch, so the view always receives showTransaction first. HTTP errors are sorted by their
 * parsed code, and code 10003 stores a new token and repeats the request.
 */
package com.telbevan.presentation.transactions.details;

import android.util.Log;

import com.telbevan.data.models.content.Transaction;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.TransactionView;

import app.api.ApiProvider;
import app.model.enums.TransactionType;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class TransactionDetailsPresenter {

    /**
     * Tag for the debug log lines written for each request error.
     */
    private static final String logTag = "e";

    /**
     * Set only by a successful response; populateTransaction and routeByType read it, so they must
     * not run before a load succeeds.
     */
    private Transaction transaction;

    private TransactionView view;

    public TransactionDetailsPresenter(TransactionView view) {
        this.view = view;
    }

    private void fetchTransaction(int transactionId) {
        // The message is dismissed on subscribe and hidden when the request ends, whichever way it
        // ends.
        ApiProvider.getInstance().getTransactionDetails(transactionId)
                .doOnSubscribe(subscription -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    // A status other than 1 stores no transaction and shows a message instead.
                    if (response.getStatus() == 1) {
                        this.transaction = response.getTransaction();
                        routeByType();
                    } else {
                        view.showMessage("Transaction could not be loaded. Try again");
                    }
                }, error -> {
                    Log.d(logTag, "getTransactionById: error = " + error.getMessage());
                    Log.d(logTag, "getTransactionById: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // Code 10003 stores the token carried in the error and calls
                        // fetchTransaction again with the same id. Code 10030 restarts the app,
                        // 10029 calls onBaseAction, and any other code shows the parsed error
                        // message.
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            fetchTransaction(transactionId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    /** Populates the transaction, then updates the view according to its type. */
    private void routeByType() {
        populateTransaction();
        // Only INVOICE and EXPENSE trigger a further view call; for any other type, only the
        // populated transaction is shown.
        TransactionType type = TransactionType.fromValue(transaction.getTransactionType());
        switch (type) {
            case INVOICE:
                view.refreshTransactions();
                break;
            case EXPENSE:
                view.showEmptyTransactions();
                break;
        }
    }

    public void loadTransaction(int transactionId) {
        fetchTransaction(transactionId);
    }

    private void populateTransaction() {
        String formattedDate = DateUtils.formatDateOnly(this.transaction.getTransactionDate());
        String formattedTotal = NumberFormats
                .formatTwoDecimals(this.transaction.getTransactionTotalAmount());
        String currencySymbol = NumberFormats.unescapeUnicode(this.transaction.getCurrencyUnicode());
        // Expense transactions take their notes from the expense notes field and every other type
        // uses the general notes field; either one passes through defaultIfEmpty. For example, a
        // transaction whose type equals EXPENSE.getValue() shows its expense notes.
        int notesSourceForExpenses = TransactionType.EXPENSE.getValue();
        String notes = StringUtils.defaultIfEmpty(
                this.transaction.getTransactionType() == notesSourceForExpenses
                        ? this.transaction.getTransactionExpenseNotes()
                        : this.transaction.getTransactionNotes()
        );

        // The type name comes from getLabelResFor, and the customer company name is replaced with
        // its defaultIfEmpty result.
        this.transaction.setTransactionTypeName(TransactionType.getLabelResFor(this.transaction.getTransactionType()));
        this.transaction.setTransactionDateFormatted(formattedDate);
        this.transaction.setCustomerCompanyName(StringUtils.defaultIfEmpty(this.transaction.getCustomerCompanyName()));
        this.transaction.setTransactionTotalAmountFormatted(formattedTotal);
        this.transaction.setCurrencySymbol(currencySymbol);
        this.transaction.setTransactionNotes(notes);

        view.showTransaction(this.transaction);
    }
}
