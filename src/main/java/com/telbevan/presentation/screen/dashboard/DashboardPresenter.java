/*
 * Loads the dashboard from ApiProvider, formats its money values and hands the result to a
 * DashboardView, driving the view's message dialog around the request. dismissMessage runs when
 * the request is subscribed and hideMessage when it ends. A success with status 1 goes through
 * processDashboard, and errors are sorted by type and, for HTTP errors, by the API error code.
 */
package com.telbevan.presentation.screen.dashboard;

import android.util.Log;

import com.telbevan.data.models.content.Dashboard;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.DashboardView;

import app.api.ApiProvider;
import app.session.SessionStore;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class DashboardPresenter {

    public static final String TAG = "e";

    private DashboardView view;

    public DashboardPresenter(DashboardView view) {
        this.view = view;
    }

    public void loadDashboard() {
        // doOnError runs before the error consumer below, so hideMessage comes before any
        // showMessage for the same failure.
        ApiProvider.getInstance()
                .getDashboard()
                .doOnSubscribe(response -> view.dismissMessage())
                .doOnError(
                        (Consumer<Throwable>) throwable -> view.hideMessage()
                )
                .subscribe(
                        dashboardResponse -> {
                            // Only status 1 updates the screen. Any other status only hides
                            // the loading dialog.
                            if (dashboardResponse.getStatus() == 1) {
                                processDashboard(dashboardResponse.getDashboard());
                            } else {
                                view.hideMessage();
                            }
                        },
                        error -> {
                            Log.d(TAG, "getDashboardDetails: error = " + error.getMessage());

                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                                // Code 10003 stores the token carried in the error in SessionStore
                                // and calls loadDashboard again, so each further 10003 response
                                // starts one more request.
                                if (apiError.getCode() == 10003) {
                                    SessionStore.getInstance().setToken(apiError.getToken());

                                    loadDashboard();
                                } else if (apiError.getCode() == 10030) {
                                    AppRestarter.restart();
                                } else if (apiError.getCode() == 10029) {
                                    view.onBaseAction();
                                } else {
                                    view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                                }
                            } else if (error instanceof SocketTimeoutException) {
                                // A timeout shows this fixed text; any other error that is not
                                // HTTP shows the throwable's own message.
                                view.showMessage("Server doesn't response. Try again");
                            } else {
                                view.showMessage(error.getMessage());
                            }
                        }
                );
    }

    /**
     * Changes the Dashboard in place: the six money values are replaced by their two-decimal
     * strings, then the view draws this same object and only afterwards is the dialog hidden.
     */
    private void processDashboard(Dashboard dashboard) {
        dashboard.setOutstandingValue(
                NumberFormats.formatTwoDecimals(dashboard.getOutstandingValue()));
        dashboard.setPaidValue(NumberFormats.formatTwoDecimals(dashboard.getPaidValue()));
        dashboard.setPartialValue(NumberFormats.formatTwoDecimals(dashboard.getPartialValue()));
        dashboard.setPastDueValue(NumberFormats.formatTwoDecimals(dashboard.getPastDueValue()));
        dashboard.setIncome(NumberFormats.formatTwoDecimals(dashboard.getIncome()));
        dashboard.setLoss(NumberFormats.formatTwoDecimals(dashboard.getLoss()));

        view.showDashboard(dashboard);
        view.hideMessage();
    }
}
