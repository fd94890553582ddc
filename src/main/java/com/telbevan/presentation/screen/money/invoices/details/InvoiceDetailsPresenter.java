/*
 * Loads one invoice from the API for an InvoiceEditView and keeps it so the view's two tab actions
 * can show it. A response with status 1 stores the invoice, hands it to the view, sets the
 * invoice-number title and shows the details; any other status changes nothing. Errors are sorted
 * by type and API error code into one of four results: a token refresh with retry, an app restart,
 * a return to the main screen, or a message.
 */
package com.telbevan.presentation.screen.money.invoices.details;

import android.util.Log;

import com.telbevan.data.models.content.Invoice;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.InvoiceEditView;

import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class InvoiceDetailsPresenter {

    private static final String TAG = "e";
    private InvoiceEditView view;
    private Invoice invoice;

    public InvoiceDetailsPresenter(InvoiceEditView view) {
        this.view = view;
    }

    /**
     * Each call starts a new request, and the activity calls this on every resume.
     */
    public void loadInvoice(int invoiceId) {
        fetchInvoice(invoiceId);
    }

    public void onSendClicked() {
        // Passes the invoice stored by the last successful fetch, or null if none has succeeded
        // yet.
        view.showInvoice(invoice);
    }

    public void onEditClicked() {
        view.saveInvoice(invoice);
    }

    private void fetchInvoice(final int id) {
        // A message is dismissed when the request is subscribed, and hideMessage runs when it
        // ends, whether by success or by error.
        ApiProvider.getInstance().getInvoiceDetails(id)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(
                        response -> {
                            // Responses with any other status are dropped without a message.
                            if (response.getStatus() == 1) {
                                invoice = response.getInvoice();
                                showInvoice(response.getInvoice());
                            }
                        },
                        error -> {
                            Log.d(TAG, "getInvoiceById: error = " + error.getMessage());
                            Log.d(TAG, "getInvoiceById: error type = " + error.getClass());
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                // 10003 carries a fresh token: store it and retry the request
                                if (apiError.getCode() == 10003) {
                                    SessionStore.getInstance().setToken(apiError.getToken());
                                    // Retries with the same id; each further 10003 response stores
                                    // another token and retries again.
                                    fetchInvoice(id);
                                } else if (apiError.getCode() == 10030) {
                                    // Code 10030 restarts the app instead of showing a message.
                                    AppRestarter.restart();
                                } else if (apiError.getCode() == 10029) {
                                    // Code 10029 sends the view back to its main screen through
                                    // onBaseAction.
                                    view.onBaseAction();
                                } else {
                                    view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                                }
                            } else if (error instanceof SocketTimeoutException) {
                                // A timeout shows this fixed text instead of the exception's own
                                // message.
                                view.showMessage("Server doesn't response. Try again");
                            } else {
                                view.showMessage(error.getMessage());
                            }
                        });
    }

    private void showInvoice(Invoice invoice) {
        // The invoice is handed to the view first, so the email action can use it by the time the
        // details are shown.
        view.prepareInvoice(invoice);
        view.showInvoiceMessage(invoice.getInvoiceNumber());
        view.showInvoice(invoice);
    }
}
