/*
 * Drives the document email screen through ScheduleView. prepareEmail stores the document id,
 * document type and email type, then shows the company addresses. sendEmail later reuses those
 * stored fields, so it must follow prepareEmail. The validation methods only signal the view.
 * Sending goes through ApiProvider, and API error codes are mapped to a token refresh and retry, a
 * logout, or a view action.
 */
package com.telbevan.presentation.ui.email;

import android.text.TextUtils;
import android.util.Log;

import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.EmailValidator;
import com.telbevan.presentation.views.ScheduleView;

import app.api.ApiProvider;
import app.session.SessionStore;
import app.store.CompanyStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EmailSendPresenter {
    public static final String TAG = "j";
    private ScheduleView view;
    private int documentId;
    private int documentType;
    /**
     * Type 1 selects updateRecord and the invoice default address; 2 selects saveRecord.
     */
    private int emailType;

    public EmailSendPresenter(ScheduleView view) {
        this.view = view;
    }

    public void prepareEmail(int documentId, String docNumber, int typeDocument, int typeEmail) {
        this.documentId = documentId;
        this.documentType = typeDocument;
        this.emailType = typeEmail;
        String companyEmail = CompanyStore.getCompany().getCompanyEmail();

        // Any typeEmail other than 1 takes the estimate default; for example, 2 gives
        // getCompanyEstimateEmailDefault().
        String defaultEmail = typeEmail == 1 ?
                CompanyStore.getCompany().getCompanyInvoiceEmailDefault() :
                CompanyStore.getCompany().getCompanyEstimateEmailDefault();
        view.showScheduleItem(docNumber, companyEmail, defaultEmail);
    }

    /**
     * The two checks are independent. An invalid address gets setScheduleMonth, and an empty one
     * also gets setScheduleYear for type 1 or setScheduleWeek for type 2.
     */
    public void validateEmail(String text, int typeEmail) {
        if (!EmailValidator.isValidEmail(text)) {
            view.setScheduleMonth(typeEmail);
        }
        if (TextUtils.isEmpty(text)) {
            switch (typeEmail) {
                case 1:
                    view.setScheduleYear(typeEmail);
                    break;
                case 2:
                    view.setScheduleWeek(typeEmail);
            }
        }
    }

    /**
     * Skips empty text so a field being cleared while typing is not flagged; the empty case is
     * left to validateEmail.
     */
    public void validateEmailOnChange(String text, int typeEmail) {
        if (!text.isEmpty() && !EmailValidator.isValidEmail(text)) {
            view.setScheduleMonth(typeEmail);
        }
    }

    /**
     * An emailType other than 1 or 2 sends nothing. The two cases differ only in the ApiProvider
     * call.
     */
    public void sendEmail(String invoiceNumber, String ccmail, String bccEmail) {
        // Blank cc and bcc fields reach the API as null. The inputs must be non-null, since
        // emptyToNull calls isEmpty.
        String cc = emptyToNull(ccmail);
        String bcc = emptyToNull(bccEmail);
        switch (emailType) {
            case 1:
                // dismissMessage runs when the request is subscribed, and hideMessage runs after
                // it succeeds or fails, via doFinally.
                ApiProvider.getInstance().updateRecord(documentId, documentType, invoiceNumber, cc, bcc)
                        .doOnSubscribe(subscription -> view.dismissMessage())
                        .doFinally(() -> view.hideMessage())
                        .subscribe(emailResponse -> {
                            // Only status 1 reaches showScheduleEmpty; any other status gives the
                            // user no feedback.
                            if (emailResponse.getStatus() == 1) {
                                view.showScheduleEmpty();
                            }
                        }, error -> {
                            Log.d(TAG, "send: error = " + error.getMessage());
                            Log.d(TAG, "send: error type = " + error.getClass());
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                // Code 10003 carries a new token. The token is stored and the
                                // whole send is retried with the original arguments, going through
                                // the same error handling again.
                                if (apiError.getCode() == 10003) {
                                    SessionStore.getInstance().setToken(apiError.getToken());
                                    sendEmail(invoiceNumber, ccmail, bccEmail);
                                } else if (apiError.getCode() == 10030) {
                                    // Code 10030 clears the session and permissions and opens the
                                    // greeting screen in a new task.
                                    AppRestarter.logout();
                                } else if (apiError.getCode() == 10029) {
                                    view.onBaseAction();
                                } else {
                                    view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                                }
                            } else if (error instanceof SocketTimeoutException) {
                                // A timeout gets a fixed message; any other non-HTTP error shows
                                // its own message, which can be null.
                                view.showMessage("Server doesn't response. Try again");
                            } else {
                                view.showMessage(error.getMessage());
                            }
                        });
                break;
            case 2:
                // Same pipeline and error mapping as case 1, with saveRecord instead of
                // updateRecord.
                ApiProvider.getInstance().saveRecord(documentId, documentType, invoiceNumber, cc, bcc)
                        .doOnSubscribe(subscription -> view.dismissMessage())
                        .doFinally(() -> view.hideMessage())
                        .subscribe(emailResponse -> {
                            if (emailResponse.getStatus() == 1) {
                                view.showScheduleEmpty();
                            }
                        }, error -> {
                            Log.d(TAG, "send: error = " + error.getMessage());
                            Log.d(TAG, "send: error type = " + error.getClass());
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                if (apiError.getCode() == 10003) {
                                    SessionStore.getInstance().setToken(apiError.getToken());
                                    sendEmail(invoiceNumber, ccmail, bccEmail);
                                } else if (apiError.getCode() == 10030) {
                                    AppRestarter.logout();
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
                break;
        }
    }

    /**
     * Turns an empty string into null so the API receives null instead of an empty address; a null
     * argument throws.
     */
    private String emptyToNull(String data) {
        return data.isEmpty() ? null : data;
    }
}
