/*
 * Fills a customer create or edit form with pick lists from the country, customer-type and
 * category stores, then either clears the form or shows an existing customer with its formatted
 * date and amount. saveCustomer reads the submitted values from a string map keyed by API field
 * names, parses the numeric ones, and calls the update or create endpoint. Both calls share the
 * error handling used by the detail presenter, and a token refresh resubmits the same map.
 * Choosing a country refreshes the state names and the save button's visibility.
 */
package com.telbevan.presentation.customer.presenter;

import android.util.Log;

import com.telbevan.data.models.content.Country;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.CustomerEditView2;

import app.api.ApiProvider;
import app.store.CustomerCategoryStore;
import app.session.SessionStore;
import app.store.CountryStore;
import app.store.CustomerTypeStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.LocalDate;

import retrofit2.HttpException;

public class CustomerSavePresenter {

    public static final String TAG = "v";
    private CustomerEditView2 view;

    public CustomerSavePresenter(CustomerEditView2 view) {
        this.view = view;
    }

    public void showCustomerForm(Customer customer) {

        // The pick lists are filled before the branch, so new and existing customers see the same
        // countries, phone-code suggestions, types and categories.
        view.showCountries(CountryStore.getInstance().getCountries(), CountryStore.getInstance()
                .getCountryNames());
        view.showSuggestions(CountryStore.getInstance().getPhoneCodes());

        view.showCustomerTypes(CustomerTypeStore.getInstance().getTypes(), CustomerTypeStore
                .getInstance().getTypeNames());

        view.showCategories(CustomerCategoryStore.getInstance().getCategories(),
                CustomerCategoryStore.getInstance().getCategoryNames());


        // A null customer means a new entry: all state names are offered and the form is cleared.
        if (customer == null) {
            view.showNames(CountryStore.getInstance().getStateNames());
            view.clearForm();
        } else {
            // For an existing customer only the states of its country are listed, looked up with
            // the stored country value as the ISO key. The registration date below is read without
            // a null check, so a null date throws NullPointerException out of this method.
            view.showNames(CountryStore.getInstance().loadStatesForIso(customer.getCustomerCountry()));
            // An empty registration date falls back to DateUtils.formatDate of
            // LocalDate.now().toDate(), the same rule as CustomerStatusFormatter.
            if (!customer.getCustomerDateReg().isEmpty()){
               customer.setCustomerDateRegFormatted(DateUtils.formatDateOnly(customer.getCustomerDateReg()));
            } else {
                customer.setCustomerDateRegFormatted(DateUtils.formatDate(LocalDate.now().toDate()));
            }
            // Formatted values are stored on the customer before showCustomer, so the view reads
            // them from the model.
            customer.setCustomerDiscountFormatted(NumberFormats.formatTwoDecimals(customer.getCustomerCredit()));
            view.showCustomer(customer);
        }
    }

    /**
     * Save is shown only when the chosen country has at least one state; the returned list holds
     * the store's state names for that country.
     */
    public ArrayList<String> getStates(Country country) {
        view.setSaveVisible(!country.getStates().isEmpty());
        return CountryStore.getInstance().getStateNames(country);
    }

    /**
     * Precondition: the map must hold parseable numbers under type, category, status and discount,
     * plus custom_id in edit mode. Integer.parseInt throws NumberFormatException for a missing or
     * non-numeric entry, and Float.parseFloat throws NullPointerException for a missing discount;
     * in both cases this happens before any request is sent. For example, a discount of "12.5" is
     * sent as Float 12.5.
     */
    public void saveCustomer(boolean isEditMode, HashMap<String, String> fields) {
        if (isEditMode) {
            // Edit mode sends the parsed customer id first; the remaining arguments match
            // createCustomer's exactly.
            ApiProvider.getInstance().updateCustomer(Integer.parseInt(fields.get("custom_id")),
                    fields.get("customer_name"),
                    fields.get("since"),
                    Integer.parseInt(fields.get("type")),
                    Integer.parseInt(fields.get("category")),
                    Integer.parseInt(fields.get("status")),
                    fields.get("reason"),
                    Float.valueOf(Float.parseFloat(fields.get("discount"))),
                    fields.get("email"),
                    fields.get("country"),
                    fields.get("state"),
                    fields.get("street1"),
                    fields.get("city"),
                    fields.get("zip"),
                    fields.get("first_launch_image"),
                    fields.get("phone_code"),
                    fields.get("website"),
                    fields.get("inv_notes"),
                    fields.get("inv_terms"),
                    fields.get("est_notes"),
                    fields.get("est_terms"))
                    .doOnSubscribe(disposable -> view.dismissMessage())
                    .doFinally(() -> view.hideMessage())
                    .subscribe(apiResponse -> {
                        // Only status 1 reports success; other statuses end with just the message
                        // hidden.
                        if (apiResponse.getStatus() == 1) {
                            view.showCustomerSaved();
                        }
                    }, error -> {
                        Log.d(TAG, "saveChanges: error = " + error.getMessage());
                        Log.d(TAG, "saveChanges: error type = " + error.getClass());

                        if (error instanceof HttpException) {
                            ApiError apiError = ApiErrorParser.toApiError(((HttpException) error));
                            // Code 10003 stores the new token and resubmits with the same mode and
                            // map, so every field is parsed again.
                            if (apiError.getCode() == 10003) {
                                SessionStore.getInstance().setToken(apiError.getToken());
                                saveCustomer(isEditMode, fields);
                            } else if (apiError.getCode() == 10030) {
                                AppRestarter.restart();
                            } else if (apiError.getCode() == 10029) {
                                view.onBaseAction();
                            } else {
                                view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                            }
                        } else if (error instanceof SocketTimeoutException){
                            view.showMessage("Server doesn't response. Try again");
                        } else {
                            view.showMessage(error.getMessage());
                        }
                    });
        } else {
            // Create mode differs only in leaving out custom_id and calling createCustomer; its
            // error branch matches the edit one.
            ApiProvider.getInstance().createCustomer(
                    fields.get("customer_name"),
                    fields.get("since"),
                    Integer.parseInt(fields.get("type")),
                    Integer.parseInt(fields.get("category")),
                    Integer.parseInt(fields.get("status")),
                    fields.get("reason"),
                    Float.valueOf(Float.parseFloat(fields.get("discount"))),
                    fields.get("email"),
                    fields.get("country"),
                    fields.get("state"),
                    fields.get("street1"),
                    fields.get("city"),
                    fields.get("zip"),
                    fields.get("first_launch_image"),
                    fields.get("phone_code"),
                    fields.get("website"),
                    fields.get("inv_notes"),
                    fields.get("inv_terms"),
                    fields.get("est_notes"),
                    fields.get("est_terms"))
                    .doOnSubscribe(disposable -> view.dismissMessage())
                    .doFinally(() -> view.hideMessage())
                    .subscribe(apiResponse -> {
                        if (apiResponse.getStatus() == 1) {
                            view.showCustomerSaved();
                        }
                    }, error -> {
                        Log.d(TAG, "saveChanges: error = " + error.getMessage());
                        Log.d(TAG, "saveChanges: error type = " + error.getClass());

                        if (error instanceof HttpException) {
                            ApiError apiError = ApiErrorParser.toApiError(((HttpException) error));
                            if (apiError.getCode() == 10003) {
                                SessionStore.getInstance().setToken(apiError.getToken());
                                saveCustomer(isEditMode, fields);
                            } else if (apiError.getCode() == 10030) {
                                AppRestarter.restart();
                            } else if (apiError.getCode() == 10029) {
                                view.onBaseAction();
                            } else {
                                view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                            }
                        } else if (error instanceof SocketTimeoutException){
                            view.showMessage("Server doesn't response. Try again");
                        } else {
                            view.showMessage(error.getMessage());
                        }
                    });
        }
    }
}
