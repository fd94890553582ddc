/*
 * Shows a filter screen where the user narrows transactions by type, payment method and customer,
 * passing each change to a TransactionFilterPresenter and redrawing whatever state the presenter
 * pushes back through the TransactionFilterView callbacks. onCreate binds the views, attaches the
 * customer suggestions, asks the presenter to load the screen and only then starts listening to
 * the customer field. Checkbox and radio toggles arrive through the handle methods wired during
 * binding and become onTypeToggled, onPayMethodToggled or selectAll calls, while typed text and
 * dropdown picks both go to onCustomerSelected. Because those check listeners stay attached, the
 * setChecked calls made from the view callbacks here also fire the handlers and flow back into the
 * presenter.
 */
package com.telbevan.presentation.screen.money.transactions.list.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.TransactionFilter;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.transactions.filter.TransactionFilterPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.TransactionFilterView;

import app.model.enums.PaymentMethod;
import app.model.enums.TransactionType;

import java.util.ArrayList;

public class TransactionFilterActivity extends AppCompatActivity
        implements TransactionFilterView, AdapterView.OnItemClickListener,
        TextWatcher {

    // context field variables
    private ArrayAdapter<String> customerAdapter;
    /**
     * Message controller created in onCreate from LoadingDialogFragment; showMessage, hideMessage
     * and dismissMessage all delegate to it.
     */
    private MessageView dialog;
    /**
     * Created in onCreate after the views are bound, with this activity as its view; every
     * handler, the text watcher and the menu action forward to it.
     */
    private TransactionFilterPresenter presenter;
    Button applyFilterButton;
    AutoCompleteTextView customer;
    RadioButton payMethodAnyRadioButton;
    RadioButton typeAnyRadioButton;
    Toolbar toolbar;
    CheckBox typeCreditCheckBox;
    CheckBox typeExpenseCheckBox;
    CheckBox typeInvoiceCheckBox;
    CheckBox typeTransactionCheckBox;
    CheckBox payMethodBankTransferCheckBox;
    CheckBox payMethodCashCheckBox;
    CheckBox payMethodCheckCheckBox;
    CheckBox payMethodCreditBalanceCheckBox;
    CheckBox payMethodCreditCardCheckBox;
    CheckBox payMethodOtherCheckBox;
    CheckBox payMethodPayPalCheckBox;

    /**
     * Puts the pay method "any" radio into the given state and each of the seven individual boxes
     * into the opposite one, e.g. true turns "any" on and all seven off. Each box whose state
     * actually changes fires its bound listener, so this also calls onPayMethodToggled once per
     * changed box and selectAllPayMethods if the radio changed.
     */
    private void setPayMethodsChecked(boolean checked) {
        payMethodAnyRadioButton.setChecked(checked);
        payMethodCashCheckBox.setChecked(!checked);
        payMethodCheckCheckBox.setChecked(!checked);
        payMethodCreditCardCheckBox.setChecked(!checked);
        payMethodCreditBalanceCheckBox.setChecked(!checked);
        payMethodBankTransferCheckBox.setChecked(!checked);
        payMethodPayPalCheckBox.setChecked(!checked);
        payMethodOtherCheckBox.setChecked(!checked);
    }

    /**
     * Same pattern for transaction types: the "any" radio gets the given state and the four type
     * boxes the opposite, and every changed box reports back through its handler to onTypeToggled.
     */
    private void setTypeFiltersChecked(boolean checked) {
        typeAnyRadioButton.setChecked(checked);
        typeTransactionCheckBox.setChecked(!checked);
        typeCreditCheckBox.setChecked(!checked);
        typeExpenseCheckBox.setChecked(!checked);
        typeInvoiceCheckBox.setChecked(!checked);
    }

    /**
     * Launches with a plain intent and no extras, so the screen's initial state comes from
     * presenter.loadFilterScreen rather than from the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TransactionFilterActivity.class);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        // set the support action bar from the toolbar
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Runs for every edit once the watcher is attached in onCreate, including text put in by
     * setFilterText, so the presenter receives each intermediate string, not just the final name.
     */
    @Override
    public void afterTextChanged(Editable s) {
        presenter.onCustomerSelected(s.toString());
    }

    /**
     * Called by the debounced click listener on the apply button; saving and what follows it are
     * up to the presenter.
     */
    public void applyFilter() {
        presenter.saveFilter();
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used to report customer text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Delegates to setTypeFiltersChecked, so "enabled" here means the type "any" radio is checked
     * and the four type boxes cleared; no view's enabled state changes.
     */
    @Override
    public void setTransactionFilterEnabled(boolean enabled) {
        setTypeFiltersChecked(enabled);
    }

    /**
     * Replaces the whole suggestion list: clear first so old names don't linger, then add the new
     * ones and refresh the dropdown; an empty list leaves no suggestions.
     */
    @Override
    public void setFilterOptions(ArrayList<String> filterOptions) {
        // rebuild the customer suggestions adapter
        customerAdapter.clear();
        customerAdapter.addAll(filterOptions);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFilterText(String name) {
        // Passing false as the filter flag puts the name into the field without filtering or
        // popping up the suggestion list; the text watcher still sees the change.
        customer.setText(name, false);
    }

    /**
     * Checks both "any" radios and clears all eleven individual type and pay method boxes through
     * the two helpers, with each changed box reporting back to the presenter.
     */
    @Override
    public void hideLoading() {
        setTypeFiltersChecked(true);
        setPayMethodsChecked(true);
    }

    @Override
    public void setPayMethodFilterEnabled(boolean enabled) {
        setPayMethodsChecked(enabled);
    }

    /**
     * Bound to the type "any" radio, so it runs for user taps and for every programmatic
     * setChecked that changes the radio's state.
     */
    public void handleAnyTypeCheck(boolean checked) {
        // select or clear all transaction types
        presenter.selectAllTypes(checked);
    }

    /**
     * Each pay method handler forwards the new checked state with its own PaymentMethod constant;
     * the seven differ only in that constant.
     */
    public void handleMethodBankTransferCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.BANK_TRANSFER);
    }

    public void handleMethodCashCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.CASH);
    }

    public void handleMethodCheckCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.CHECK);
    }

    public void handleMethodCreditBalanceCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.CREDIT_BALANCE);
    }

    public void handleMethodCreditCardCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.CREDIT_CARD);
    }

    public void handleMethodOtherCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.OTHER);
    }

    public void handleMethodPayPalCheck(boolean checked) {
        // update the filter with selection change
        presenter.onPayMethodToggled(checked, PaymentMethod.PAY_PAL);
    }

    /**
     * Bound to the pay method "any" radio; like the type radio, it also fires when code here
     * changes the radio's state.
     */
    public void handleTransactionPayMethodAnyCheck(boolean checked) {
        // select or clear all pay methods
        presenter.selectAllPayMethods(checked);
    }

    /**
     * Each type handler forwards the new state with its TransactionType constant; the four differ
     * only in that constant.
     */
    public void handleTypeCreditCheck(boolean checked) {
        // update the filter with selection change
        presenter.onTypeToggled(checked, TransactionType.CREDIT);
    }

    public void handleTypeExpenseCheck(boolean checked) {
        // update the filter with selection change
        presenter.onTypeToggled(checked, TransactionType.EXPENSE);
    }

    public void handleTypeInvoiceCheck(boolean checked) {
        // update the filter with selection change
        presenter.onTypeToggled(checked, TransactionType.INVOICE);
    }

    public void handleTypeTransactionCheck(boolean checked) {
        // update the filter with selection change
        presenter.onTypeToggled(checked, TransactionType.TRANSACTION);
    }

    /**
     * The toolbar's close navigation is routed to a back press, which closes this screen;
     * returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Order matters: the content view must be set before binding so the views exist, and binding
     * also attaches the click and check listeners. The customer field must be bound before the
     * adapter is attached to it. The item click listener and text watcher are added after
     * loadFilterScreen, so any text the presenter sets synchronously while loading does not come
     * back through onCustomerSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // call the super class onCreate to complete the creation of activity
        // like
        // the view hierarchy
        super.onCreate(savedInstanceState);

        // set the content view
        setContentView(R.layout.activity_transaction_filter);

        // recursively attach all views and resources
        ButterKnife.bind(this);

        // create the message dialog controller
        dialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        // create the adapter for the customer input
        customerAdapter = ViewHelper
                .createDropdownAdapter(this);

        // attach the suggestions adapter to the customer input
        customer
                .setAdapter(customerAdapter);

        // create a new presenter and attach it to the controller
        presenter = new TransactionFilterPresenter(this);

        // tell the presenter to prep the controller views
        presenter.loadFilterScreen();

        // setup the activity toolbar to be visible and navigate correctly
        setupToolbar();

        // track customer selections from the dropdown
        customer.setOnItemClickListener(this);
        // track typed customer text
        customer.addTextChangedListener(this);
    }

    /**
     * Inflates the reset action into the toolbar; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is
        // present.
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    /**
     * Reads the field's text instead of the adapter item at position, because picking a suggestion
     * replaces the field's text; that replacement also triggers afterTextChanged, so the presenter
     * may be told the same name twice.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // tell the filter presenter a customer was selected...
        presenter.onCustomerSelected(customer
                .getText().toString());

    }

    /**
     * Only the reset item is handled here and consumed with true; any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unchecks only the pay method "any" radio and leaves the seven boxes as they are; if the
     * radio was checked, its listener then calls selectAllPayMethods(false).
     */
    @Override
    public void resetPayMethodFilter() {
        payMethodAnyRadioButton.setChecked(false);
    }

    @Override
    public void dismissMessage() {
        dialog.dismissMessage();
    }

    /**
     * Enables or disables the apply button; while disabled it receives no clicks, so applyFilter
     * cannot run.
     */
    @Override
    public void setFilterEnabled(boolean apply) {
        applyFilterButton.setEnabled(apply);
    }

    /**
     * Mirrors the given filter onto every control. The "any" radio is checked only when the number
     * of type codes equals the number of all type values, e.g. with four values a filter holding
     * four codes checks it and one holding three leaves it off; each box is checked when the
     * filter's set contains its constant. Each control whose state changes fires its handler back
     * to the presenter.
     */
    @Override
    public void applyTransactionFilter(final TransactionFilter filter) {
        typeAnyRadioButton.setChecked(filter.getTypeCodes()
                .size() == TransactionType.getAllValues()
                .size());
        typeTransactionCheckBox.setChecked(
                filter.getTypes().contains(TransactionType.TRANSACTION));
        typeCreditCheckBox.setChecked(
                filter.getTypes().contains(TransactionType.CREDIT));
        typeExpenseCheckBox.setChecked(
                filter.getTypes().contains(TransactionType.EXPENSE));
        typeInvoiceCheckBox.setChecked(
                filter.getTypes().contains(TransactionType.INVOICE));
        // Same count comparison for payment methods: "any" is checked only when the filter holds
        // as many pay method codes as there are payment method values.
        payMethodAnyRadioButton.setChecked(filter.getPayMethodCodes()
                .size() == PaymentMethod.getAllValues()
                .size());
        payMethodCashCheckBox
                .setChecked(
                        filter.getPayMethods().contains(PaymentMethod.CASH));
        payMethodCheckCheckBox
                .setChecked(
                        filter.getPayMethods().contains(PaymentMethod.CHECK));
        payMethodCreditCardCheckBox
                .setChecked(filter.getPayMethods()
                        .contains(PaymentMethod.CREDIT_CARD));
        payMethodCreditBalanceCheckBox
                .setChecked(filter.getPayMethods()
                        .contains(PaymentMethod.CREDIT_BALANCE));
        payMethodBankTransferCheckBox
                .setChecked(filter.getPayMethods()
                        .contains(PaymentMethod.BANK_TRANSFER));
        payMethodPayPalCheckBox
                .setChecked(filter.getPayMethods()
                        .contains(PaymentMethod.PAY_PAL));
        payMethodOtherCheckBox
                .setChecked(filter.getPayMethods()
                        .contains(PaymentMethod.OTHER));
    }

    /**
     * Opens the main screen through MainActivity.start; this method does not finish the current
     * activity.
     */
    @Override
    public void onBaseAction() {
        // open the main screen
        MainActivity.start(this);
    }

    @Override
    public void hideMessage() {
        dialog.hideMessage();
    }

    /**
     * Shown through the dialog controller created in onCreate.
     */
    @Override
    public void showMessage(String message) {
        dialog.showMessage(message);
    }

    @Override
    public void showLoading(boolean show) {
        onBackPressed();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    /**
     * Unchecks only the type "any" radio; the four type boxes keep their state, and if the radio
     * was checked its listener then calls selectAllTypes(false).
     */
    @Override
    public void resetTransactionFilter() {
        typeAnyRadioButton.setChecked(false);
    }
}
