/*
 * Loads a single estimate by id through ApiProvider and drives an EstimateDetailView with it.
 * loadEstimate starts the request. A response with status 1 is cached in the estimate field and
 * passed through bindEstimate, and openEstimate and shareEstimate later hand that cached object
 * back to the view. Failures are split by error type and API error code into a token update with
 * retry, an app restart, view.onBaseAction, or a message on the view.
 */
package com.telbevan.presentation.estimate.detail;

import android.util.Log;

import com.telbevan.data.models.content.Estimate;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.EstimateDetailView;

import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EstimateByIdLoader {

    private static final String TAG = "g";
    private EstimateDetailView view;
    /**
     * Null until a response with status 1 arrives, so openEstimate and shareEstimate pass null if
     * called before then.
     */
    private Estimate estimate;

    public EstimateByIdLoader(EstimateDetailView view) {
        this.view = view;
    }

    public void loadEstimate(int id) {
        fetchEstimate(id);
    }

    public void openEstimate() {
        view.saveEstimate(estimate);
    }

    public void shareEstimate() {
        view.showEstimate(estimate);
    }

    private void fetchEstimate(int id) {
        // dismissMessage runs when the request is subscribed and hideMessage when it ends either
        // way, so each retry repeats both.
        ApiProvider.getInstance().getEstimateDetails(id).doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage()).subscribe(response -> {
            // Any other status is ignored: no message is shown and the cached estimate keeps its
            // previous value.
            if (response.getStatus() == 1) {
                this.estimate = response.getEstimate();
                bindEstimate(response.getEstimate());
            }
        }, error -> {
            Log.d(TAG, "getEstimateById: error = " + error.getMessage());
            Log.d(TAG, "getEstimateById: error type = " + error.getClass());

            if (error instanceof HttpException) {
                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                // The server sent a new token: store it and retry
                if (apiError.getCode() == 10003) {
                    SessionStore.getInstance().setToken(apiError.getToken());
                    fetchEstimate(id);
                } else if (apiError.getCode() == 10030) {
                    AppRestarter.restart();
                } else if (apiError.getCode() == 10029){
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

    /**
     * Ends with saveEstimate, the same view call that openEstimate makes with the cached object.
     */
    private void bindEstimate(Estimate estimate) {
        view.prepareEstimate(estimate);
        view.showEstimateMessage(estimate.getEstimateNumber());
        view.saveEstimate(estimate);
    }

}
