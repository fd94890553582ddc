/*
 * Shows a form that creates a new customer or edits an existing one, chosen by whether the
 * "customer" intent extra is null. onCreate reads that extra, binds the views and hands the
 * customer to a CustomerSavePresenter. The CustomerEditView2 methods take lists of types,
 * categories, countries, phone codes and state names, copy them into backing lists and build
 * spinner adapters; showCustomer or clearForm then fill the fields and pick spinner entries by
 * name, so those adapters must exist first. Spinner and switch callbacks write into formValues as
 * the user changes them. submit validates the form, adds the text fields to formValues and passes
 * the map to the presenter.
 */
package com.telbevan.presentation.screen.customers.details.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Category;
import com.telbevan.data.models.content.Country;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.CustomerType;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.customer.presenter.CustomerSavePresenter;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.EmailValidator;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.CustomerEditView2;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import app.logging.Logger;
import app.store.CompanyStore;
import app.store.CountryStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The activity is its own listener for every widget, so each callback tells its source apart by
 * view id or, for text changes, by Editable instance.
 */
public class CustomerNewEditActivity extends AppCompatActivity
        implements CustomerEditView2,
        TextWatcher,
        DatePickerDialog.OnDateSetListener,
        AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, View.OnTouchListener {
    private static final String TAG = CustomerNewEditActivity.class.getSimpleName();

    /**
     * Package-private so CustomerNewEditActivity_ViewBinding can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    Toolbar toolbar;
    TextInputLayout customerNameWrapper;
    EditText customerRegDate;
    Spinner customerType;
    TextView emptyCategoryText;
    Spinner customerCategory;
    Switch customerActive;
    TextView reasonTitle;
    EditText inactiveReason;
    TextInputLayout customerDiscountWrapper;
    EditText customerEmail;
    Spinner customerCountry;
    Spinner customerState;
    EditText customerStateEditText;
    View stateDivider;
    EditText customerAddress;
    EditText customerCity;
    EditText customerZip;
    Spinner customerPhoneCode;
    EditText customerPhone;
    EditText customerWebsite;
    EditText customerInvoiceNotes;
    EditText customerInvoiceTerms;
    EditText customerEstimateNotes;
    EditText customerEstimateTerms;

    private MessageView progressIndicator;
    private CustomerSavePresenter presenter;
    /**
     * Map handed to presenter.saveCustomer. The spinner callbacks keep "type", "category",
     * "country", "state" and "phone_code" up to date; collectFormValues fills the other keys at
     * submit time; entries are never removed.
     */
    private HashMap<String, String> formValues;
    private Customer customer;
    /**
     * Each name list is the backing list of its spinner's ArrayAdapter, so a spinner position
     * indexes the name list and, for types and countries, the parallel model list too.
     */
    private ArrayList<CustomerType> customerTypes;
    private ArrayList<String> customerTypeNames;
    private ArrayList<Category> categories;
    private ArrayList<String> categoryNames;
    private ArrayList<Country> countries;
    private ArrayList<String> countryNames;
    private ArrayList<String> phoneCodes;
    private ArrayList<String> stateNames;
    private ArrayAdapter<String> typeAdapter;
    private ArrayAdapter<String> categoryAdapter;
    private ArrayAdapter<String> countryAdapter;
    private ArrayAdapter<String> stateAdapter;
    private ArrayAdapter<String> phoneCodeAdapter;
    /**
     * "1" for active and "0" for inactive; it starts at "1" to match the switch that clearForm
     * checks.
     */
    private String statusValue;
    /**
     * Set by afterTextChanged and the validate methods, and cleared by onTextChanged on any edit
     * of the name or discount field; submit runs both validators again before it reads this flag.
     */
    private boolean hasValidationError;
    /**
     * The view that submit focuses; when both fields fail, validateDiscount runs last, so the
     * discount field gets focus.
     */
    private View firstInvalidView;
    /**
     * Starts at the current date as the create-mode picker default, and onDateSet moves it to each
     * picked date.
     */
    private Calendar calendar;
    /**
     * Built in clearForm or showCustomer; onClick shows it, so one of them must have run before
     * the date field is tapped.
     */
    private DatePickerDialog datePicker;

    /**
     * Collections are created up front because the show* callbacks clear and refill them in place
     * instead of replacing them.
     */
    public CustomerNewEditActivity() {
        formValues = new HashMap<>();
        customerTypes = new ArrayList<>();
        customerTypeNames = new ArrayList<>();
        categories = new ArrayList<>();
        categoryNames = new ArrayList<>();
        countries = new ArrayList<>();
        countryNames = new ArrayList<>();
        phoneCodes = new ArrayList<>();
        stateNames = new ArrayList<>();
        statusValue = "1";
        hasValidationError = false;
        firstInvalidView = null;
    }

    /**
     * Opens the form in edit mode for the given customer; no result is requested.
     */
    public static void start(Activity activity, Customer customer) {
        Bundle args = new Bundle();
        args.putParcelable("customer", customer);
        Intent intent = new Intent(activity, CustomerNewEditActivity.class)
                .putExtras(args);
        activity.startActivity(intent);
    }

    /**
     * Puts an explicit null customer, which selects create mode; on save the result intent carries
     * "customer_name".
     */
    public static void startForResult(Activity activity, int requestCode) {
        Bundle args = new Bundle();
        args.putParcelable("customer", null);
        Intent intent = new Intent(activity, CustomerNewEditActivity.class)
                .putExtras(args);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter call and setupToolbar, since both depend on whether
        // customer is null.
        readCustomerArgument();
        calendar = Calendar.getInstance();
        setContentView(R.layout.activity_customer_new_edit);
        // Views must be bound before the presenter is created, because the view callbacks it
        // drives write into them.
        ButterKnife.bind(this);

        presenter = new CustomerSavePresenter(this);
        presenter.showCustomerForm(customer);

        setupToolbar();
        progressIndicator = LoadingDialogFragment.createController(this,
                getSupportFragmentManager());

        // Listeners are attached only after showCustomerForm returns, so text set synchronously
        // during that call does not run the validators.
        customerNameWrapper.getEditText().addTextChangedListener(this);
        customerDiscountWrapper.getEditText().addTextChangedListener(this);
        customerActive.setOnCheckedChangeListener(this);
        customerRegDate.setOnClickListener(this);

        customerType.setOnItemSelectedListener(this);
        customerCategory.setOnItemSelectedListener(this);
        customerCountry.setOnItemSelectedListener(this);
        customerState.setOnItemSelectedListener(this);
        customerPhoneCode.setOnItemSelectedListener(this);

        // Touching a listed spinner hides the soft keyboard before its dropdown opens.
        customerType.setOnTouchListener(this);
        customerCategory.setOnTouchListener(this);
        customerCountry.setOnTouchListener(this);
        customerState.setOnTouchListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setSaveVisible(boolean saveVisible) {
        // Despite the name, this switches the state input: true shows the state spinner and
        // divider, false shows the free-text state field instead.
        customerState.setVisibility(saveVisible ? View.VISIBLE : View.GONE);
        customerStateEditText.setVisibility(saveVisible ? View.GONE : View.VISIBLE);
        stateDivider.setVisibility(saveVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearForm() {
        // Create-mode defaults: the picker opens on calendar's date, the switch is on and the
        // reason is hidden, and the address fields and the country, phone code and state
        // selections are copied from the CompanyStore company, matched by name through the
        // adapters.
        datePicker = new DatePickerDialog(this, this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        customerRegDate.setText(DateUtils.formatToday());
        customerActive.setChecked(true);
        setReasonVisible(false);
        customerAddress.setText(CompanyStore.getCompany().getCompanyAddress1());
        customerCity.setText(CompanyStore.getCompany().getCompanyCity());
        customerZip.setText(CompanyStore.getCompany().getCompanyZip());
        customerStateEditText.setText(CompanyStore.getCompany().getCompanyState());
        customerCountry.setSelection(countryAdapter.getPosition(CompanyStore.getCompany().getCountryPrintableName()));
        customerPhoneCode.setSelection(phoneCodeAdapter.getPosition(CompanyStore.getCompany().getCountryPhoneCode()));
        // An empty state name means the company has none, so the state spinner keeps its current
        // selection.
        if (!CompanyStore.getCompany().getStateName().equals("")) {
            customerState.setSelection(stateAdapter.getPosition(CompanyStore.getCompany().getStateName()));
        }
        customerDiscountWrapper.getEditText().setText("0.00");
    }

    @Override
    public void dismissMessage() {
        progressIndicator.dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        progressIndicator.showMessage(message);
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        customerRegDate.setText(DateUtils.formatDate(calendar.getTime()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(this, v);
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KeyboardUtils.hideKeyboard(this, buttonView);
        int switchId = buttonView.getId();
        // Turning the switch off reveals the reason field and sets statusValue to "0"; turning it
        // on hides the field and sets "1".
        if (switchId == R.id.switch_customer_new_edit_active) {
            setReasonVisible(!isChecked);
            statusValue = isChecked ? "1" : "0";
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit_text_customer_new_edit_since) {
            // Opens the picker created by clearForm or showCustomer; the chosen date arrives
            // through onDateSet.
            datePicker.show();
            KeyboardUtils.hideKeyboard(this, customerRegDate);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's id picks which formValues key is updated; the position indexes the list
        // that backs that spinner.
        switch (parent.getId()) {
            case R.id.spinner_customer_new_edit_type:
                CustomerType type = customerTypes.get(position);
                formValues.put("type", type.getCustomerTypeId());
                break;
            case R.id.spinner_customer_new_edit_category:
                // Position 0 stands for no category; the others are shifted by one
                if (position != 0) {
                    Category category = categories.get(position - 1);
                    formValues.put("category", category.getCustomerCategoryId());
                } else {
                    formValues.put("category", "0");
                }
                break;
            case R.id.spinner_customer_new_edit_country:
                // Choosing a country reloads its states, moves the phone code spinner to the
                // country's code (which then fires this method again for the phone code) and
                // stores the printable country name.
                Country country = countries.get(position);
                loadStates(country);
                selectPhoneCodeFor(country);
                formValues.put("country", countryNames.get(position));
                break;
            case R.id.spinner_customer_new_edit_state:
                stateAdapter.notifyDataSetChanged();
                // The state is sent as the code CountryStore finds for the selected name, not as
                // the displayed name.
                String stateIso = CountryStore.getInstance().findStateCode(stateNames.get(position));
                Log.d(TAG, "onItemSelected: stateIso = "+stateIso);
                formValues.put("state", stateIso);
                break;
            case R.id.spinner_customer_new_edit_phone_code:
                phoneCodeAdapter.notifyDataSetChanged();
                Log.d(TAG, "onItemSelected: first_launch_image code = "+phoneCodes.get(position));
                formValues.put("phone_code", phoneCodes.get(position));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Each keystroke clears the flag and that field's error; afterTextChanged sets them again
        // if the new text is still invalid.
        hasValidationError = false;
        // The changed field is identified by its own Editable instance
        if (s == customerNameWrapper.getEditText().getText()) {
            customerNameWrapper.setError(null);
        } else if (s == customerDiscountWrapper.getEditText().getText()) {
            customerDiscountWrapper.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == customerNameWrapper.getEditText().getText()) {
            // An empty name is an error; any other text passes.
            if (s.toString().isEmpty()) {
                customerNameWrapper.setError(getString(R.string.error_field_required));
                hasValidationError = true;
                firstInvalidView = customerNameWrapper;
            }
        } else if (s == customerDiscountWrapper.getEditText().getText()) {
            // An empty discount passes here; otherwise the number must lie within 0 to 100
            // inclusive, so "150" and "abc" (parsed as -1) fail while "12.5" passes.
            if (!TextUtils.isEmpty(s)) {
                float discount = parseDiscount(s.toString());
                Log.d(TAG, "afterTextChanged: discount = " + discount);
                if (discount < 0.0f || discount > 100.0f) {
                    customerDiscountWrapper.setError(getString(R.string.error_discount_field_not_in_diapason));
                    hasValidationError = true;
                    firstInvalidView = customerDiscountWrapper;
                }
            }
        }
    }

    @Override
    public void showCustomerSaved() {
        // The result intent was already set in submit, so closing the screen hands it to the
        // caller.
        finish();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void showCustomerTypes(ArrayList<CustomerType> customerTypes, ArrayList<String> customerTypeNames) {
        this.customerTypes.clear();
        this.customerTypeNames.clear();

        this.customerTypes.addAll(customerTypes);
        this.customerTypeNames.addAll(customerTypeNames);
        setupTypeAdapter();
    }

    @Override
    public void showCategories(ArrayList<Category> categories, ArrayList<String> categoryNames) {
        this.categories.clear();
        this.categoryNames.clear();

        this.categories.addAll(categories);
        this.categoryNames.addAll(categoryNames);
        setupCategoryAdapter();
    }

    @Override
    public void showCustomer(Customer customer) {
        // The picker opens on the stored registration date, split into year, month and day by
        // DateUtils.
        datePicker = new DatePickerDialog(this, this,
                DateUtils.parseYear(customer.getCustomerDateReg()),
                DateUtils.parseMonth(customer.getCustomerDateReg()),
                DateUtils.parseDay(customer.getCustomerDateReg()));

        customerNameWrapper.getEditText().setText(customer.getCustomerCompanyName());
        customerRegDate.setText(customer.getCustomerDateRegFormatted());
        Logger.log("show " + (!customer.getCustomerStatus().equals(1)));
        setReasonVisible(customer.getCustomerStatus() == 0);
        customerActive.setChecked(customer.isActive());
        // Any status other than 1 is treated as inactive and sent back as "0".
        statusValue = customer.getCustomerStatus().equals(1) ? "1" : "0";
        StringUtils.setText(inactiveReason, customer.getCustomerInactiveReason());
        StringUtils.setText(customerDiscountWrapper.getEditText(), customer.getCustomerDiscount());
        StringUtils.setText(customerEmail, customer.getCustomerEmail());
        StringUtils.setText(customerAddress, customer.getCustomerAddress());
        StringUtils.setText(customerCity, customer.getCustomerCity());
        StringUtils.setText(customerZip, customer.getCustomerZip());
        StringUtils.setText(customerPhone, customer.getCustomerPhone());
        StringUtils.setText(customerWebsite, customer.getCustomerWww());
        StringUtils.setText(customerInvoiceNotes, customer.getCustomerInvoiceNotes());
        StringUtils.setText(customerInvoiceTerms, customer.getCustomerInvoiceTerms());
        StringUtils.setText(customerEstimateNotes, customer.getCustomerEstimateNotes());
        StringUtils.setText(customerEstimateTerms, customer.getCustomerEstimateTerms());
        StringUtils.setText(customerStateEditText, customer.getCustomerState());

        // Spinner entries are chosen by looking up the customer's names in the adapters, so the
        // matching show* lists must already be loaded.
        customerType.setSelection(typeAdapter.getPosition(customer.getTypeName()));
        customerCountry.setSelection(countryAdapter.getPosition(customer.getCountryPrintableName()));
        customerPhoneCode.setSelection(phoneCodeAdapter.getPosition(customer.getCustomerPhoneCode()));
        // Empty state or category names are skipped, leaving those spinners on their current
        // selection.
        if (!customer.getStateName().equals("")) {
            customerState.setSelection(stateAdapter.getPosition(customer.getStateName()));
        }
        if (!customer.getCustomerCategoryName().equals("")) {
            customerCategory.setSelection(categoryAdapter.getPosition(customer.getCustomerCategoryName()));
        }
    }

    @Override
    public void showCountries(ArrayList<Country> countries, ArrayList<String> countryNames) {
        this.countries.clear();
        this.countryNames.clear();

        this.countries.addAll(countries);
        this.countryNames.addAll(countryNames);
        setupCountryAdapter();
    }

    @Override
    public void showSuggestions(ArrayList<String> phoneCodes) {
        this.phoneCodes.clear();
        this.phoneCodes.addAll(phoneCodes);
        setupPhoneCodeAdapter();
    }

    @Override
    public void showNames(ArrayList<String> names) {
        // An empty state list switches to the free-text state field before the spinner adapter is
        // rebuilt.
        setSaveVisible(!names.isEmpty());
        this.stateNames.clear();
        this.stateNames.addAll(names);
        setupStateAdapter();
    }

    @Override
    public void hideMessage() {
        progressIndicator.hideMessage();
    }

    private void submit() {
        // Both validators run so both fields show their errors at once; for example an empty name
        // with discount "150" flags both and focuses the discount field.
        validateName();
        validateDiscount();
        if (hasValidationError) {
            firstInvalidView.requestFocus();
        } else {
            collectFormValues();
            // Saves in edit mode when a customer was passed in; the screen closes only when
            // showCustomerSaved is called.
            presenter.saveCustomer(customer != null, formValues);
            Intent data = new Intent();
            data.putExtra("customer_name", formValues.get("customer_name"));
            setResult(RESULT_OK, data);
        }
    }

    /**
     * Selects the entry matching the country's phone code by its position in the phone code
     * adapter.
     */
    private void selectPhoneCodeFor(Country country) {
        String phoneCode = country.getCountryPhoneCode();
        customerPhoneCode.setSelection(phoneCodeAdapter.getPosition(phoneCode));
    }

    /**
     * Refills stateNames in place and refreshes the existing adapter, so setupStateAdapter must
     * have run through showNames first.
     */
    private void loadStates(Country country) {
        stateNames.clear();
        stateNames.addAll(presenter.getStates(country));
        stateAdapter.notifyDataSetChanged();
        setSaveVisible(!country.getStates().isEmpty());
    }

    private void collectFormValues() {
        // Only an edited customer has an id to send.
        if (customer != null) {
            formValues.put("custom_id", String.valueOf(customer.getCustomerId()));
        }
        String name = EmailValidator.normalize(customerNameWrapper.getEditText().getText().toString());
        formValues.put("customer_name", name);
        putFieldValue(customerRegDate, "since");
        formValues.put("status", statusValue);
        putFieldValue(inactiveReason, "reason");
        // An empty discount is skipped here because validateDiscount has already put "0.00" under
        // that key.
        if (!TextUtils.isEmpty(customerDiscountWrapper.getEditText().getText().toString())) {
            putFieldValue(customerDiscountWrapper.getEditText(), "discount");
        }
        putFieldValue(customerEmail, "email");
        // The free-text state is sent only when the country has no state list; otherwise "state"
        // holds the code stored by the spinner callback.
        if (stateNames.isEmpty()) {
            putFieldValue(customerStateEditText, "state");
        }
        putFieldValue(customerAddress, "street1");
        putFieldValue(customerCity, "city");
        putFieldValue(customerZip, "zip");
        putFieldValue(customerPhone, "first_launch_image");
        putFieldValue(customerWebsite, "website");
        putFieldValue(customerInvoiceNotes, "inv_notes");
        putFieldValue(customerInvoiceTerms, "inv_terms");
        putFieldValue(customerEstimateNotes, "est_notes");
        putFieldValue(customerEstimateTerms, "est_terms");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        ViewHelper.setCloseNavigation(actionBar);
        // The title shows whether a customer is being created or edited.
        actionBar.setTitle(customer == null ?
                R.string.title_customer_create : R.string.title_customer_edit);
    }

    private void readCustomerArgument() {
        // Both start helpers put a Bundle holding this key, so getExtras is not null when the
        // activity is opened through them.
        customer = getIntent().getExtras().getParcelable("customer");
    }

    private void setReasonVisible(boolean reasonVisible) {
        reasonTitle.setVisibility(reasonVisible ? View.VISIBLE : View.GONE);
        inactiveReason.setVisibility(reasonVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * With no categories the spinner is replaced by the empty-category text.
     */
    private void setCategoryEmptyVisible(boolean emptyVisible) {
        emptyCategoryText.setVisibility(emptyVisible ? View.VISIBLE : View.GONE);
        customerCategory.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Overwrites any value already stored under the key.
     */
    private void putFieldValue(EditText editText, String key) {
        formValues.put(key, editText.getText().toString());
    }

    /**
     * Text that is not a number is returned as -1, which is outside the accepted range.
     */
    private float parseDiscount(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return -1.0f;
        }
    }

    private void validateName() {
        if (TextUtils.isEmpty(customerNameWrapper.getEditText().getText().toString())) {
            customerNameWrapper.setError(getString(R.string.error_field_required));
            hasValidationError = true;
            firstInvalidView = customerNameWrapper;
        }
    }

    private void validateDiscount() {
        String discount = customerDiscountWrapper.getEditText().getText().toString();
        // An empty discount is valid and is recorded as "0.00" directly in formValues.
        if (TextUtils.isEmpty(discount)) {
            formValues.put("discount", "0.00");
        } else {
            float discountFloat = parseDiscount(discount);
            // Uses the same 0 to 100 inclusive range as afterTextChanged, with unparseable text
            // failing as -1.
            if (discountFloat < 0.0f || discountFloat > 100.0f) {
                customerDiscountWrapper.setError(getString(R.string.error_discount_field_not_in_diapason));
                hasValidationError = true;
                firstInvalidView = customerDiscountWrapper;
            }
        }
    }

    /**
     * Each setup method wraps the backing list itself in a new adapter, replacing the spinner's
     * previous adapter and its selection.
     */
    private void setupTypeAdapter() {
        typeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, customerTypeNames);
        applyDropdownStyle(typeAdapter);
        customerType.setAdapter(typeAdapter);
    }

    private void setupCategoryAdapter() {
        setCategoryEmptyVisible(categoryNames.isEmpty());
        categoryAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, categoryNames);
        applyDropdownStyle(categoryAdapter);
        customerCategory.setAdapter(categoryAdapter);
    }

    private void setupStateAdapter() {
        stateAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, stateNames);
        applyDropdownStyle(stateAdapter);
        customerState.setAdapter(stateAdapter);
    }

    private void setupCountryAdapter() {
        countryAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, countryNames);
        applyDropdownStyle(countryAdapter);
        customerCountry.setAdapter(countryAdapter);
    }

    private void setupPhoneCodeAdapter() {
        phoneCodeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, phoneCodes);
        applyDropdownStyle(phoneCodeAdapter);
        customerPhoneCode.setAdapter(phoneCodeAdapter);
    }

    private void applyDropdownStyle(ArrayAdapter<String> adapter) {
        // Dropdown rows use the platform's standard spinner dropdown layout while the closed
        // spinner uses simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

}
