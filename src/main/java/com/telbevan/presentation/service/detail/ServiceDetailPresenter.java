/*
 * Fetches one service by id and fills a ServiceView with it. A status-1 response is stored in the
 * service field and drawn by showService. showService first passes the name, then formats and
 * writes display values back into the same Service object, and finally shows its custom fields.
 * Other statuses leave the view untouched. HTTP errors become an ApiError dispatched on its code,
 * as in the equipment presenters: store the token and retry, restart, onBaseAction, or a message;
 * timeouts and other errors show text.
 */
package com.telbevan.presentation.service.detail;

import android.util.Log;

import com.telbevan.data.models.content.Service;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.ServiceView;

import app.api.ApiProvider;
import app.model.enums.ItemType;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ServiceDetailPresenter {

    private ServiceView view;
    /**
     * Null until a successful response; the show methods read it directly and run only from the
     * status-1 branch.
     */
    private Service service;

    private static final String TAG = "e";

    public ServiceDetailPresenter(ServiceView view) {
        this.view = view;
    }

    public void loadService(int serviceId) {
        fetchService(serviceId);
    }

    /**
     * dismissMessage runs when each attempt subscribes, and hideMessage runs when it ends, on
     * success or error.
     */
    private void fetchService(int serviceId) {
        ApiProvider.getInstance().getServiceDetails(serviceId)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        service = response.getService();

                        showService();
                    }
                }, error -> {
                    Log.d(TAG, "getServiceById: error = " + error.getMessage());
                    Log.d(TAG, "getServiceById: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // the error carries a new token: store it and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());

                            // Retries with the same id as a new subscription after storing the
                            // token from the error.
                            fetchService(serviceId);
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

    private void showService() {
        // Receives the name as the server sent it, before showServiceFields replaces it with the
        // defaultIfEmpty result.
        view.setServiceError(service.getItemName());

        showServiceFields();
        showCustomFields();
    }

    private void showServiceFields() {
        String price = NumberFormats.formatTwoDecimals(service.getItemPrice());
        // The currency text is passed through NumberFormats.unescapeUnicode and stored as the
        // currency symbol the view reads.
        String unicode = NumberFormats.unescapeUnicode(service.getCurrencyUnicode());

        // All setters run before view.showService so the view sees the formatted price, the type
        // label and the defaulted text fields.
        service.setItemTypeName(ItemType.getLabelResFor(service.getItemType()));
        service.setItemPriceFormatted(price);
        service.setItemName(StringUtils.defaultIfEmpty(service.getItemName()));
        service.setServiceCategoryName(StringUtils.defaultIfEmpty(service.getServiceCategoryName()));
        service.setItemUnit(StringUtils.defaultIfEmpty(service.getItemUnit()));
        service.setItemDescription(StringUtils.defaultIfEmpty(service.getItemDescription()));
        service.setCurrencySymbol(unicode);

        view.showService(service);
    }

    private void showCustomFields() {
        // An empty custom field list shows the empty-list text, as in the equipment presenters.
        if (service.getCustomFields().isEmpty()) {
            view.showLoading();
        } else {
            view.hideLoading();
            view.showServiceFields(service.getCustomFields());
        }
    }
}
