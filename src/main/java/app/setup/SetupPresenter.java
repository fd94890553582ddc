/*
 * Loads company details and reference data from the API, stores them in the local stores and
 * SessionStore, and reports progress and errors to a view. Each public load method clears the
 * view's message on subscribe, hides it when the stream ends, and saves results only when every
 * response has status 1. All three share one error path: an HTTP error with code 10003 stores the
 * token it carries and repeats the same load, other HTTP errors restart the app, and non-HTTP
 * errors are shown as a message. Which view fields are set depends on the constructor used.
 */
package app.setup;

import android.util.Log;

import com.telbevan.data.models.content.Category;
import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.Country;
import com.telbevan.data.models.content.Currency;
import com.telbevan.data.models.content.CustomerType;
import com.telbevan.data.models.content.Field;
import com.telbevan.data.models.content.InvoiceSettings;
import com.telbevan.data.models.content.Permission;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.CategoriesResponse;
import com.telbevan.data.models.response.CountriesResponse;
import com.telbevan.data.models.response.CurrenciesResponse;
import com.telbevan.data.models.response.CustomerTypesResponse;
import com.telbevan.data.models.response.FieldResponse;
import com.telbevan.data.models.response.InvoiceSettingsResponse;
import com.telbevan.data.models.response.PermissionsResponse;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.CountView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.OptionDialogView;
import com.telbevan.presentation.views.VisibilityListener;

import app.api.ApiProvider;
import app.api.ApiService;
import app.session.SessionStore;
import app.store.CountryStore;
import app.store.CurrencyStore;
import app.store.CustomerCategoryStore;
import app.store.CustomerTypeStore;
import app.store.FieldStore;
import app.store.PermissionStore;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.HttpException;

public class SetupPresenter {
    public static final String TAG = SetupPresenter.class.getSimpleName();
    /**
     * Set only by the second and third constructors; getCompanyDetails needs it, because
     * restoreLastPage calls it after a successful load.
     */
    private CountView lastPageView;
    private MessageView view;
    /**
     * Set only by the third constructor, and getDataForFirstSetup calls it on every result.
     */
    private VisibilityListener firstSetupView;

    public SetupPresenter(MessageView view) {
        this.view = view;
    }

    /**
     * The CountView also serves as the MessageView, so the type must be assignable to both fields.
     */
    public SetupPresenter(CountView lastPageView) {
        this.lastPageView = lastPageView;
        this.view = lastPageView;
    }

    /**
     * One object serves as both the message view and the last-page view, so OptionDialogView has
     * to be usable as both types for these assignments to compile.
     */
    public SetupPresenter(OptionDialogView optionDialogView,
                          VisibilityListener firstSetupView) {
        this.view = optionDialogView;
        this.lastPageView = optionDialogView;
        this.firstSetupView = firstSetupView;
    }

    /**
     * Zip emits one bundle once fields, countries and currencies have each emitted; an error from
     * any source ends the stream through the error handler instead.
     */
    private Observable<SetupDataBundle> fetchFirstSetupObservable() {

        return Observable.zip(
                ApiProvider.getInstance().getFields(),
                ApiProvider.getInstance().getCountries(),
                ApiProvider.getInstance().getCurrencies(),
                SetupDataBundle::new
        );
    }

    /**
     * The source order here must match the argument order ResponseCombiner casts to.
     */
    private Observable<CommonDataBundle> fetchCommonObservable() {
        ApiService apiService = ApiProvider.getInstance();
        return Observable.zip(
                apiService.getCategories(),
                apiService.getCustomerTypes(),
                apiService.getCountries(),
                apiService.getCurrencies(),
                apiService.getPermissions(),
                apiService.getInvoiceSettings(),
                ResponseCombiner.INSTANCE
        );
    }

    public void getCompanyDetails() {
        // Clears any message when the request subscribes and hides it on success, error or
        // disposal through doFinally.
        ApiProvider.getInstance()
                .getCompany()
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    // A response whose status is not 1 is dropped without saving and without
                    // telling the view.
                    if (response.getStatus() == 1) {
                        saveCompanyDetails(response.getCompany());
                    }
                }, error -> {
                    Log.d(TAG, "getCompanyDetails: error = " + error.getMessage());
                    Log.d(TAG, "getCompanyDetails: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // Each 10003 reply carries a replacement token, which is stored before the
                        // call repeats so the new request sends it.
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            getCompanyDetails();
                        } else if (apiError.getCode() == 10030) {
                            // Code 10030 and every other HTTP code both restart the app; the
                            // branches differ only in this log line.
                            Log.d(TAG, "getCompanySettings: access denied !!!!");
                            AppRestarter.restart();
                        } else {
                            AppRestarter.restart();
                        }

                    } else {
                        // Errors that are not HTTP responses, such as I/O failures, leave the app
                        // running and show their message instead.
                        view.showMessage(error.getMessage());
                    }
                });
    }

    public void getDataForFirstSetup() {
        fetchFirstSetupObservable()
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(result -> {
                    // The first-setup view is shown only when all three responses have status 1,
                    // and hidden otherwise, before anything is saved.
                    firstSetupView.setVisible(result.isSuccess());
                    if (result.isSuccess()) {
                        saveFields(result.fields.getFields());
                        saveCountries(result.countries.getCountries());
                        saveCurrencies(result.currencies.getCurrencies());
                    }
                }, error -> {
                    Log.d(TAG, "getDataForFirstSetup: error = " + error.getMessage());
                    Log.d(TAG, "getDataForFirstSetup: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            getDataForFirstSetup();
                        } else if (apiError.getCode() == 10030) {
                            Log.d(TAG, "getDataForFirstSetup: access denied !!!!");
                            AppRestarter.restart();
                        } else {
                            AppRestarter.restart();
                        }
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    public void getCommonData() {
        fetchCommonObservable()
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(b -> {
                    // All six lists are saved only when every response reports status 1; a single
                    // failed status saves none of them.
                    if (b.isSuccess()) {
                        saveCategories(b.categories.getCategories());
                        saveCustomerTypes(b.customerTypes.getCustomerTypes());
                        saveCountries(b.countries.getCountries());
                        saveCurrencies(b.currencies.getCurrencies());
                        savePermissions(b.permissions.getPermissions());
                        saveInvoiceSettings(b.invoiceSettings.getInvoiceSettings());
                    }
                }, error -> {
                    Log.d(TAG, "getCommonData: error = " + error.getMessage());
                    Log.d(TAG, "getCommonData: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            getCommonData();
                        } else if (apiError.getCode() == 10030) {
                            Log.d(TAG, "getDataForFirstSetup: access denied !!!!");
                            AppRestarter.restart();
                        } else {
                            AppRestarter.restart();
                        }
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    /**
     * Saves the session first, then updates the last-page view from the same Company.
     */
    private void saveCompanyDetails(Company company) {
        saveCompanySession(company);
        restoreLastPage(company);
    }

    private void saveCompanySession(Company company) {
        SessionStore.getInstance().saveCompany(company);
    }

    private void saveCurrencies(ArrayList<Currency> currencies) {
        CurrencyStore.getInstance().setCurrencies(currencies);
    }

    private void saveCountries(ArrayList<Country> countries) {
        CountryStore.getInstance().setCountries(countries);
    }

    private void saveCustomerTypes(ArrayList<CustomerType> types) {
        CustomerTypeStore.getInstance().setTypes(types);
    }

    private void saveFields(ArrayList<Field> fields) {
        FieldStore.getInstance().setFields(fields);
    }

    /**
     * Only permissions and invoice settings are null-checked; the other save helpers pass their
     * list on unchanged.
     */
    private void savePermissions(ArrayList<Permission> permissions) {
        if (permissions != null) {
            PermissionStore.create().savePermissions(permissions);
        }
    }

    /**
     * A company whose first flag is the string 1 gets a count parsed from setLastPage: for example
     * 3 shows 3, an empty string shows 0, and non-numeric text throws NumberFormatException. Any
     * other flag value clears the count.
     */
    private void restoreLastPage(Company company) {
        if (company.getCompanyFirst().equals("1")) {
            if (!company.getSetLastPage().isEmpty()) {
                lastPageView.showCount(Integer.valueOf(company.getSetLastPage()));
            } else {
                lastPageView.showCount(Integer.valueOf(0));
            }
        } else {
            lastPageView.clearCount();
        }
    }

    private void saveCategories(ArrayList<Category> categories) {
        CustomerCategoryStore.getInstance().setCategories(categories);
    }

    /**
     * Null settings leave the stored invoice values as they were, so SessionStore's int getters
     * keep returning the earlier values.
     */
    private void saveInvoiceSettings(InvoiceSettings settings) {
        if (settings != null) {
            SessionStore.getInstance().saveInvoiceSettings(settings);
        }
    }

    /**
     * Holds the six responses from getCommonData's zip; it is package-private so ResponseCombiner
     * can construct it, and ResponseCombiner relies on the constructor's parameter order, which
     * differs from the field order.
     */
    static class CommonDataBundle {
        private CategoriesResponse categories;
        private CountriesResponse countries;
        private CurrenciesResponse currencies;
        private CustomerTypesResponse customerTypes;
        private PermissionsResponse permissions;
        private InvoiceSettingsResponse invoiceSettings;

        CommonDataBundle(CategoriesResponse categories,
                         CustomerTypesResponse customerTypes,
                         CountriesResponse countries,
                         CurrenciesResponse currencies,
                         PermissionsResponse permissions,
                         InvoiceSettingsResponse invoiceSettings) {
            this.categories = categories;
            this.customerTypes = customerTypes;
            this.countries = countries;
            this.currencies = currencies;
            this.permissions = permissions;
            this.invoiceSettings = invoiceSettings;
        }

        /**
         * True only when every response reports status 1; for example, a permissions status of 0
         * makes the whole bundle fail.
         */
        boolean isSuccess() {
            return categories.getStatus() == 1
                    && customerTypes.getStatus() == 1
                    && categories.getStatus() == 1
                    && countries.getStatus() == 1
                    && currencies.getStatus() == 1
                    && permissions.getStatus() == 1
                    && invoiceSettings.getStatus() == 1;
        }
    }


    /**
     * Three-response result for the first-setup zip, built through its constructor reference.
     */
    private static class SetupDataBundle {
        private FieldResponse fields;
        private CountriesResponse countries;
        private CurrenciesResponse currencies;

        SetupDataBundle(FieldResponse fields,
                        CountriesResponse countries,
                        CurrenciesResponse currencies) {
            this.fields = fields;
            this.countries = countries;
            this.currencies = currencies;
        }

        /**
         * Requires status 1 from fields, countries and currencies alike.
         */
        boolean isSuccess() {
            return fields.getStatus() == 1
                    && countries.getStatus() == 1
                    && currencies.getStatus() == 1;
        }

    }
}
