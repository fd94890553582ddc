/*
 * Lets the user finish an Event by recording a comment, spent hours and minutes, a start time and
 * invoice options, then submitting them. The Event and a stop flag arrive as intent extras written
 * by start and are handed to EventCompletePresenter, which drives the screen through the interface
 * callbacks below; those callbacks only toggle, fill or show views. Input flows the other way: the
 * switch and radio handlers, the number pickers, the time picker and the email field's text
 * watcher forward each change to the presenter, and the complete menu action passes the final
 * values and submits. Progress and result dialogs go through the controller and callback objects
 * built in onCreate.
 */
package com.telbevan.presentation.screen.calendar.event_completion;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.DateFilterView;
import com.telbevan.presentation.views.EventCompleteView;
import com.telbevan.presentation.views.MarkerView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.general.activity.ContactSupportActivity;
import com.telbevan.presentation.general.dialog.EventCompleteResultDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;

import app.model.enums.DurationUnit;

public class EventCompleteActivity extends AppCompatActivity
    implements DateFilterView,
        MarkerView,
        NumberPicker.OnValueChangeListener,
        TextWatcher,
        TimePickerDialog.OnTimeSetListener,
        DialogInterface.OnShowListener {

    Button bannerContactSupport;

    Button bannerDismiss;

    ConstraintLayout bannerSendOptionsUnavailable;

    TextView customerAddress;

    TextInputLayout customerEmailWrapper;

    TextView customerPhone;

    EditText eventComment;

    Switch eventCreateInvoiceSwitch;

    Switch eventSendInvoiceSwitch;

    NumberPicker eventSpentTimeHoursPicker;

    NumberPicker eventSpentTimeMinsPicker;

    TextView eventStartTime;

    RadioButton invoiceSendByEmailRadioButton;

    RadioGroup invoiceSendByRadioGroup;

    RadioButton invoiceSendBySmsRadioButton;

    RadioButton invoiceSendBySnailMailRadioButton;

    CardView layoutInvoiceOptions;

    ConstraintLayout layoutSendInvoiceOptions;

    /**
     * Built in onCreate from the intent extras; every input handler below forwards to it.
     */
    private EventCompletePresenter presenter;
    private MessageView progressDialog;
    private EventCompleteView resultDialog;

    TextView titleInvoiceOptions;

    /**
     * Null until the presenter calls setDateSelection; handleStartTimeChange shows whichever
     * dialog was built last.
     */
    private TimePickerDialog timePickerDialog;

    Toolbar toolbar;

    /**
     * Stores the Event as a parcelable under the keys that getEventExtra and getEventStopExtra
     * read. Started without these extras, getExtras() returns null and those readers throw.
     */
    public static void start(Activity activity, Event event, boolean stopEvent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("event", event);
        bundle.putInt("eventType", event.getEventType());
        bundle.putBoolean("eventStop", stopEvent);
        Intent intent = new Intent(activity, EventCompleteActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private Event getEventExtra() {
        return (Event) getIntent().getExtras().getParcelable("event");
    }

    /**
     * Hours range from 0 to 12 inclusive, and the picker value is the hour count itself.
     */
    private void setupHoursPicker() {
        eventSpentTimeHoursPicker.setMinValue(0);
        eventSpentTimeHoursPicker.setMaxValue(12);
    }

    private boolean getEventStopExtra() {
        return getIntent().getExtras().getBoolean("eventStop");
    }

    private void setupMinutesPicker() {
        String[] minutesOptions = presenter.getMinuteOptions();
        // Displayed values are cleared before the range changes so the picker never indexes old
        // labels past their end. With four options, the range becomes 0 to 3, and the value is
        // then an index into the options, not a minute count.
        eventSpentTimeMinsPicker.setDisplayedValues(null);
        eventSpentTimeMinsPicker.setMinValue(0);
        eventSpentTimeMinsPicker.setMaxValue(minutesOptions.length - 1);
        eventSpentTimeMinsPicker.setDisplayedValues(minutesOptions);
    }

    private void setupPickers() {
        setupHoursPicker();
        setupMinutesPicker();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    @Override
    public void setSearchHint(String text) {
        // Dismisses the progress message before leaving for MainActivity with the fragment tag and
        // the given text.
        dismissMessage();
        MainActivity.startWithFragment(this, "Scheduler", text);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Forwards only when the changed text hashes the same as the email field's text. In
        // onCreate, this watcher is registered only on that field.
        if (editable.hashCode() == customerEmailWrapper.getEditText().getText().hashCode())
            presenter.onEmailTextChanged(editable);
    }

    @Override
    public void showDateLabel(String text) {
        eventStartTime.setText(text);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void setSelectedPosition(int position) {
        // Maps send-method codes to radio buttons: 1 is email, 2 is snail mail, 3 is SMS, the same
        // codes the handleSendMethod handlers pass. Case 1 breaks out to the check after the
        // switch; any other code changes nothing.
        switch (position) {
            case 3:
                invoiceSendByRadioGroup.check(R.id.radio_button_task_complete_send_invoice_by_sms);
                return;
            case 2:
                invoiceSendByRadioGroup.check(R.id.radio_button_task_complete_send_invoice_by_snail_mail);
                return;
            case 1:
                break;
            default:
                return;
        }
        invoiceSendByRadioGroup.check(R.id.radio_button_task_complete_send_invoice_by_email);
    }

    public void handleCreateInvoiceCheck(boolean checked) {
        // Hides the keyboard before handing the switch's new state to the presenter; the send
        // switch below follows the same pattern.
        KeyboardUtils.hideKeyboard(this, eventCreateInvoiceSwitch);
        presenter.setInvoiceCreate(checked);
    }

    public void handleSendInvoiceCheck(boolean checked) {
        KeyboardUtils.hideKeyboard(this, eventSendInvoiceSwitch);
        presenter.setInvoiceSendEnabled(checked);
    }

    public void handleSendMethodEmailCheck(boolean checked) {
        // Reports only when checked, so switching the group's selection sends the new button's
        // code and not the one being unchecked.
        if (checked) presenter.setSendMethod(1);
    }

    public void handleSendMethodSmsCheck(boolean checked) {
        if (checked) presenter.setSendMethod(3);
    }

    public void handleSendMethodSnailMailCheck(boolean checked) {
        if (checked) presenter.setSendMethod(2);
    }

    public void handleStartTimeChange(View view) {
        // Throws if the presenter has not yet called setDateSelection, because timePickerDialog is
        // still null until then.
        timePickerDialog.show();
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setTodayVisible(boolean checked) {
        eventSendInvoiceSwitch.setChecked(checked);
    }

    @Override
    public void setWeekVisible(boolean enabled) {
        invoiceSendBySmsRadioButton.setEnabled(enabled);
        customerPhone.setEnabled(enabled);
    }

    @Override
    public void setMonthVisible(boolean enabled) {
        invoiceSendBySnailMailRadioButton.setEnabled(enabled);
        customerAddress.setEnabled(enabled);
    }

    @Override
    public void setYearVisible(boolean visible) {
        TextView textView = customerAddress;
        byte visibility = 0;
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so a hidden address takes no
        // layout space.
        if (!visible) visibility = 8;
        textView.setVisibility(visibility);
    }

    @Override
    public void setFromEnabled(boolean visible) {
        titleInvoiceOptions.setVisibility(visible ? View.VISIBLE : View.GONE);
        layoutInvoiceOptions.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setToEnabled(boolean checked) {
        eventCreateInvoiceSwitch.setChecked(checked);
    }

    public void onContactSupportClick() {
        ContactSupportActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_complete);
        // Binding must come before every later step here, since they all read view fields.
        ButterKnife.bind(this);
        // The dialog helpers exist before the presenter is built, so calls the presenter makes to
        // showMessage or showSearchResult find them in place.
        progressDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        resultDialog = EventCompleteResultDialog.createCallback(this, getSupportFragmentManager(), this);
        presenter = new EventCompletePresenter(this, getEventExtra(), getEventStopExtra());
        setupToolbar();
        // Picker ranges are set before the listeners are attached and before initView, so values
        // set through showDateAt fall inside those ranges.
        setupPickers();
        eventSpentTimeHoursPicker.setOnValueChangedListener(this);
        eventSpentTimeMinsPicker.setOnValueChangedListener(this);
        presenter.initView();
        // The watcher is attached after initView, so email text written through showLabel during
        // setup neither reaches the presenter nor clears an error.
        customerEmailWrapper.getEditText().addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_complete, menu);
        return true;
    }

    public void onDismissBannerClick() {
        // Only hides the send-options banner; nothing is reported to the presenter.
        setLastWeekChecked(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_complete) {
            // Pickers pass their positions: hours as a count, minutes as an index into
            // getMinuteOptions. The values are saved before submit runs.
            presenter.saveCompletion(eventComment.getText().toString(), eventSpentTimeHoursPicker
                    .getValue(), eventSpentTimeMinsPicker.getValue(), customerEmailWrapper
                    .getEditText().getText().toString());
            presenter.submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPositiveButtonClick() {
        presenter.updateEventDate();
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE. Replacing that button's click listener after the
     * dialog is shown makes a press run onPositiveButtonClick without the default auto-dismiss.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(-1).setOnClickListener(view -> onPositiveButtonClick());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Any edit to the email text clears its error; messageRes 0 is never resolved because
        // showError is false.
        if (text.hashCode() == customerEmailWrapper.getEditText().getText().hashCode())
            setFilterEnabled(false, 0);
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        presenter.setStartTime(hourOfDay, minute);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // The hours picker breaks out to the call after the switch, the minutes picker returns
        // after its own call, and other pickers are ignored. picker.getValue() already equals
        // newValue here.
        switch (picker.getId()) {
            case R.id.number_picker_time_minutes:
                presenter.setTimeUnitValue(DurationUnit.MINUTES, picker.getValue());
                return;
            case R.id.number_picker_time_hours:
                break;
            default:
                return;
        }
        presenter.setTimeUnitValue(DurationUnit.HOURS, picker.getValue());
    }

    @Override
    public void setApplyEnabled(boolean enabled) {
        invoiceSendByEmailRadioButton.setEnabled(enabled);
        customerEmailWrapper.setEnabled(enabled);
    }

    @Override
    public void setLastMonthChecked(boolean visible) {
        layoutSendInvoiceOptions.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLastWeekChecked(boolean visible) {
        bannerSendOptionsUnavailable.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setThisMonthChecked(boolean locked) {
        // Locking disables the start-time text, so it stays disabled until the presenter passes
        // false.
        eventStartTime.setEnabled(!locked);
    }

    @Override
    public void setTodayChecked(boolean visible) {
        customerPhone.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCustomChecked(boolean visible) {
        customerEmailWrapper.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchText(String title) {
        getSupportActionBar().setTitle(getString(R.string.text_event_complete_toolbar_title, new Object[] { title }));
    }

    @Override
    public void showDateAt(int hours, int minutes) {
        // hours must lie in 0 to 12, and minutes is an option index, matching the ranges set in
        // setupPickers.
        eventSpentTimeHoursPicker.setValue(hours);
        eventSpentTimeMinsPicker.setValue(minutes);
    }

    @Override
    public void showToText(String text) {
        customerPhone.setText(text);
    }

    @Override
    public void showFromText(String text) {
        customerAddress.setText(text);
    }

    @Override
    public void showLabel(String text) {
        customerEmailWrapper.getEditText().setText(text);
    }

    @Override
    public void dismissMessage() {
        progressDialog.dismissMessage();
    }

    @Override
    public void setDateSelection(int hour, int minute, boolean is24HourView) {
        // Replaces any earlier dialog; the new one reports back to this activity through
        // onTimeSet.
        timePickerDialog = new TimePickerDialog(this, this, hour, minute, is24HourView);
    }

    @Override
    public void setFilterEnabled(boolean showError, int messageRes) {
        // When showError is true, messageRes is resolved and focus moves to the email field; when
        // false, the error is cleared and messageRes is never read.
        customerEmailWrapper.setError(showError ? getString(messageRes) : null);
        if (showError) customerEmailWrapper.requestFocus();
    }

    @Override
    public void showSearchResult(String message, boolean completed, boolean invoiceSent, int titleRes, int messageRes) {
        // Builds the result dialog here but leaves showing it to the callback created in onCreate.
        EventCompleteResultDialog result = EventCompleteResultDialog.newInstance(message, completed, invoiceSent, titleRes, messageRes, this);
        resultDialog.showCompleteResult(result);
    }

    @Override
    public void hideMessage() {
        progressDialog.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        progressDialog.showMessage(message);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
}
