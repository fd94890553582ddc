/*
 * Screen for completing a maintenance event. It reads the Event from the intent, hands it to a
 * MaintenanceCompletionPresenter and shows its subtotal, tax percentages and formatted amounts. A
 * single TextWatcher serves all three amount fields: every edit clears that field's error and goes
 * to the presenter, which pushes formatted tax and total amounts back through the view callbacks.
 * The complete menu action sends the form to the presenter, which can mark a tax field through
 * setEventEditIndex, and finishes only when no tax field has an error. hasTaxError and focusView
 * are the state shared between the watcher, showTaxError and submit.
 */
package com.telbevan.presentation.screen.calendar.maintenance_completion;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.util.NumberInputFilter;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.EventCompleteView;
import com.telbevan.presentation.views.EventEditView;
import com.telbevan.presentation.views.MarkerView;
import com.telbevan.presentation.general.dialog.EventCompleteResultDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;

public class MaintenanceCompleteActivity extends AppCompatActivity implements EventEditView, MarkerView, TextWatcher, DialogInterface.OnShowListener {

    /**
     * This and the other view fields are set by ButterKnife.bind in onCreate through the generated
     * binding class, and are null before that.
     */
    Toolbar toolbar;

    TextInputLayout maintenanceSubTotalAmountWrapper;

    TextView maintenanceSubtotalCurrency;

    TextInputLayout maintenanceTax1PercentWrapper;

    TextView maintenanceTax1AmountCurrency;

    TextInputLayout maintenanceTax2PercentWrapper;

    TextView maintenanceTax2AmountCurrency;

    TextView maintenanceTotalAmountCurrency;

    EditText maintenanceCompletionNotes;

    private MaintenanceCompletionPresenter presenter;

    /**
     * Every MessageView method of this class delegates to this controller.
     */
    private MessageView loadingDialog;
    private EventCompleteView resultDialog;

    /**
     * Set by showTaxError, cleared on every text change, and recomputed from the wrappers' errors
     * in submit.
     */
    private boolean hasTaxError = false;
    /**
     * Holds the last wrapper marked by showTaxError. submit reads it only when a wrapper has an
     * error, and in this class only showTaxError sets one.
     */
    private View focusView = null;

    /**
     * Both the parcelable event and its type are put in the extras, but this class reads back only
     * "event".
     */
    public static void start(Activity callerActivity, Event event) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("event", event);
        bundle.putInt("eventType", event.getEventType());

        Intent intent = new Intent(callerActivity, MaintenanceCompleteActivity.class);
        intent.putExtras(bundle);

        callerActivity.startActivity(intent);
    }

    private void updateErrorState() {
        // True when either tax wrapper currently shows an error; the subtotal wrapper is not
        // checked.
        hasTaxError = maintenanceTax1PercentWrapper.getError() != null || maintenanceTax2PercentWrapper.getError() != null;
    }

    /**
     * The order matters here. The data is handed over first, which may call setEventEditIndex to
     * mark tax fields, then fillEmptyFields fills the empty ones, and only then is hasTaxError
     * recomputed from the wrappers' errors.
     */
    private void submit() {

        presenter.onFormChanged(maintenanceCompletionNotes.getText().toString(),
                maintenanceSubTotalAmountWrapper.getEditText().getText(),
                maintenanceTax1PercentWrapper.getEditText().getText(),
                maintenanceTax2PercentWrapper.getEditText().getText());

        presenter.fillEmptyFields(maintenanceSubTotalAmountWrapper.getEditText(),
                maintenanceTax1PercentWrapper.getEditText(),
                maintenanceTax2PercentWrapper.getEditText());

        updateErrorState();

        // On error the failing field gets focus so the user can correct it; otherwise the keyboard
        // is closed before the presenter finishes.
        if (hasTaxError) {
            focusView.requestFocus();
        } else {
            KeyboardUtils.hideKeyboard(MaintenanceCompleteActivity.this);
            presenter.onCompleteClick();
        }

    }

    private Event getEventFromIntent() {
        // Expects the extras set by start(); without them getExtras() returns null and this
        // throws.
        return getIntent().getExtras().getParcelable("event");
    }


    /**
     * Each setFilters call replaces any input filters the field already had. The subtotal and the
     * two tax fields get different NumberInputFilter arguments.
     */
    private void applyInputFilters() {

        maintenanceSubTotalAmountWrapper.getEditText()
                .setFilters(new InputFilter[]{new NumberInputFilter(null, 2)});

        maintenanceTax1PercentWrapper.getEditText()
                .setFilters(new InputFilter[]{new NumberInputFilter(3, 5)});

        maintenanceTax2PercentWrapper.getEditText()
                .setFilters(new InputFilter[]{new NumberInputFilter(3, 5)});
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Closes any message, then opens MainActivity with the fixed title "Scheduler" and the given
     * crew name.
     */
    @Override
    public void setSearchHint(String crewName) {

        dismissMessage();

        String navigationItemTitle = "Scheduler";

        MainActivity.startWithFragment(this, navigationItemTitle, crewName);
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Find out which field the edited text belongs to
        if (s == maintenanceSubTotalAmountWrapper.getEditText().getText()) {
            presenter.onSubtotalChanged(s);
        }

        if (s == maintenanceTax1PercentWrapper.getEditText().getText()) {
            presenter.onTax1Changed(s);
        }

        if (s == maintenanceTax2PercentWrapper.getEditText().getText()) {
            presenter.onTax2Changed(s);
        }

    }

    @Override
    public void dismissMessage() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void showEventEditChange(String formattedMoneyValue, String currency) {
        // This callback writes the tax 2 amount label; showEventEditPair writes tax 1 and
        // showEventEditResult writes the total.
        maintenanceTax2AmountCurrency.setText(getString(R.string.money_amount_currency, formattedMoneyValue, currency));
    }

    @Override
    public void showEventEditResult(String formattedMoneyValue, String currency) {
        maintenanceTotalAmountCurrency.setText(getString(R.string.money_amount_currency, formattedMoneyValue, currency));
    }

    public boolean goBack() {
        onBackPressed();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, or the view lookups fail.
        setContentView(R.layout.dialog_maintenance_complete);

        ButterKnife.bind(this);

        // Both dialog controllers exist before the presenter is created, so callbacks from the
        // presenter can use them.
        loadingDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        resultDialog = EventCompleteResultDialog.createCallback(this, getSupportFragmentManager(), this);

        presenter = new MaintenanceCompletionPresenter(this, getEventFromIntent());

        setupToolbar();
        applyInputFilters();

        // Watchers are added before loadEvent, so text the presenter puts into the fields from
        // then on also runs through onTextChanged and afterTextChanged.
        maintenanceSubTotalAmountWrapper.getEditText().addTextChangedListener(this);
        maintenanceTax1PercentWrapper.getEditText().addTextChangedListener(this);
        maintenanceTax2PercentWrapper.getEditText().addTextChangedListener(this);

        presenter.loadEvent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_complete, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_complete) {
            submit();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onPositiveButtonClick() {
        presenter.showEventDate();
    }

    @Override
    public void onShow(DialogInterface dialog) {

        // Setting the listener after show means a click no longer closes the dialog on its own;
        // presenter.showEventDate decides what follows.
        Button positiveButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);

        positiveButton.setOnClickListener(v -> onPositiveButtonClick());
    }

    @Override
    public void setSearchText(String text) {
        getSupportActionBar().setTitle(getString(R.string.text_event_complete_toolbar_title, text));
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void setEventEditIndex(int eventIndex) {
        // Only 1 and 2 mark a tax field; any other index leaves the form unchanged.
        switch (eventIndex) {
            case 1:
                showTaxError(maintenanceTax1PercentWrapper);
                break;
            case 2:
                showTaxError(maintenanceTax2PercentWrapper);
                break;
        }

    }

    @Override
    public void showEventEditValue(Event event, String currency) {

        // These setText calls fire the text watchers attached in onCreate.
        maintenanceSubTotalAmountWrapper.getEditText().setText(event.getEventMaintenanceSubtotalCost());

        maintenanceSubtotalCurrency.setText(currency);

        maintenanceTax1PercentWrapper.getEditText().setText(event.getEventMaintenanceTax1());
        maintenanceTax2PercentWrapper.getEditText().setText(event.getEventMaintenanceTax2());

        maintenanceTax1AmountCurrency.setText(getString(R.string.money_amount_currency, event.getEventMaintenanceTax1FormattedAmount(), currency));
        maintenanceTax2AmountCurrency.setText(getString(R.string.money_amount_currency, event.getEventMaintenanceTax2FormattedAmount(), currency));

        maintenanceTotalAmountCurrency.setText(getString(R.string.money_amount_currency, event.getEventMaintenanceCostFormatted(), currency));
    }

    @Override
    public void onEditTextChanged(EditText view, CharSequence s, int cursorPos, int start, int end) {
        // Keeps s[start, end) and puts the cursor at cursorPos. Example: "12.345" with start 0 and
        // end 5 becomes "12.34". cursorPos must not exceed the new length, or setSelection throws.
        view.setText(s.subSequence(start, end));
        view.setSelection(cursorPos);
    }

    @Override
    public void setEditTextValue(EditText view, String value) {
        view.setText(value);
    }

    @Override
    public void showEventEditPair(String formattedMoneyValue, String currency) {
        maintenanceTax1AmountCurrency.setText(getString(R.string.money_amount_currency, formattedMoneyValue, currency));
    }

    @Override
    public void showSearchResult(String crewName, boolean mail, boolean sms, int facebook, int google) {

        // This activity is passed as the dialog's show listener, which is how onShow later wires
        // the positive button.
        EventCompleteResultDialog dialogFragment = EventCompleteResultDialog.newInstance(crewName, mail, sms, facebook, google, this);

        resultDialog.showCompleteResult(dialogFragment);
    }


    @Override
    public void hideMessage() {
        loadingDialog.hideMessage();
    }

    @Override
    public void showMessage(String errorMessage) {
        loadingDialog.showMessage(errorMessage);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any edit clears the flag. submit recomputes it, so a stale true cannot block completion.
        hasTaxError = false;

        if (s == maintenanceSubTotalAmountWrapper.getEditText().getText()) {
            // A field's error disappears as soon as it is edited, before the presenter sees the
            // new text.
            maintenanceSubTotalAmountWrapper.setError(null);
            presenter.filterSubtotalInput(maintenanceSubTotalAmountWrapper.getEditText(), s, start, count);
        }

        if (s == maintenanceTax1PercentWrapper.getEditText().getText()) {
            maintenanceTax1PercentWrapper.setError(null);
            // The tax fields use the same filterSubtotalInput call as the subtotal field.
            presenter.filterSubtotalInput(maintenanceTax1PercentWrapper.getEditText(), s, start, count);
        }

        if (s == maintenanceTax2PercentWrapper.getEditText().getText()) {
            maintenanceTax2PercentWrapper.setError(null);
            presenter.filterSubtotalInput(maintenanceTax2PercentWrapper.getEditText(), s, start, count);
        }
    }

    private void showTaxError(TextInputLayout editField) {

        // Sets the error, the flag and the focus target together, so submit can move focus to this
        // field.
        editField.setError(getString(R.string.error_tax_field_not_in_diapason));

        hasTaxError = true;

        focusView = editField;
    }
}
