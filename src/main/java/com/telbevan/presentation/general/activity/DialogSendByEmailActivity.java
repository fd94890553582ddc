/*
 * Runs a dialog-styled screen that emails a document to a customer, with an optional CC address
 * and message. start packs the customer and document details into extras; onCreate reads them,
 * binds the views, registers this activity as text watcher and click listener, and asks
 * EmailSendPresenter, which gets this activity as its view, to prepare the email. The ScheduleView
 * callbacks fill the fields, show or clear per-field errors and announce success, and
 * hasEmailError with errorLayout carries their validation result to onSend. In every switch here,
 * field code 1 selects the main address and 2 the CC address.
 */
package com.telbevan.presentation.general.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.email.EmailSendPresenter;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.ScheduleView;

public class DialogSendByEmailActivity extends AppCompatActivity implements ScheduleView, TextWatcher, View.OnClickListener {

    /**
     * Package-private so DialogSendByEmailActivity_ViewBinding can assign these views during
     * ButterKnife.bind.
     */
    TextInputLayout emailWrapper;

    TextInputLayout emailCcWrapper;

    EditText editTextMessage;

    Button cancelButton;

    Button sendButton;

    private MessageView presenter;
    private EmailSendPresenter emailPresenter;

    /**
     * Copied from the launch extras; they keep their zero or null defaults when the intent has no
     * extras.
     */
    private int customerId;
    private String customerEmail;
    private int moneyId;
    private int moneyType;

    /**
     * Set by showError and cleared when either field's text changes or the CC error is cleared;
     * onSend reads it right after validating.
     */
    private boolean hasEmailError = false;

    private View errorLayout = null;

    public static void start(Activity activity,
                             int customerId,
                             String customerEmail,
                             int moneyId,
                             int moneyType) {
        Bundle args = new Bundle();

        args.putInt("customerId", customerId);
        args.putString("customerEmail", customerEmail);
        args.putInt("moneyId", moneyId);
        args.putInt("moneyType", moneyType);

        Intent intent = new Intent(activity, DialogSendByEmailActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    private void readExtras() {

        Bundle extras = getIntent().getExtras();

        // Without extras the IDs stay 0 and the email stays null, and prepareEmail still runs with
        // those values.
        if (extras != null) {
            customerId = extras.getInt("customerId");
            customerEmail = extras.getString("customerEmail");
            moneyId = extras.getInt("moneyId");
            moneyType = extras.getInt("moneyType");
        }

    }

    private void onCancel() {
        KeyboardUtils.hideKeyboard(this, cancelButton);
        onBackPressed();
    }

    private void onSend() {
        KeyboardUtils.hideKeyboard(this, sendButton);

        // onSend relies on the presenter reporting errors synchronously through setScheduleMonth
        // or setScheduleYear, because hasEmailError is checked right after these calls. If both
        // fields fail, errorLayout ends on the CC field, since it is validated second.
        emailPresenter.validateEmail(emailWrapper.getEditText().getText().toString(), 1);
        emailPresenter.validateEmailOnChange(emailCcWrapper.getEditText().getText().toString(), 2);

        if (hasEmailError) {
            errorLayout.requestFocus();
        } else {
            emailPresenter.sendEmail(
                    emailWrapper.getEditText().getText().toString(),
                    emailCcWrapper.getEditText().getText().toString(),
                    editTextMessage.getText().toString());
        }

    }

    //region  ========================= ScheduleView =========================>>>>
    @Override
    public void showScheduleEmpty() {
        // moneyType 1 names the document as an invoice and 2 as an estimate; any other value shows
        // no toast but still closes the screen.
        switch (moneyType) {
            case 1:
                Toast.makeText(this,
                        getString(R.string.text_document_sent_success, "Invoice"),
                        Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this,
                        getString(R.string.text_document_sent_success, "Estimate"),
                        Toast.LENGTH_SHORT).show();
                break;
        }

        onBackPressed();
    }

    @Override
    public void showScheduleItem(String item, String weekday, String weekend) {
        // The three strings go to the main address, the CC address and the message body, in that
        // order.
        StringUtils.setText(emailWrapper.getEditText(), item);
        StringUtils.setText(emailCcWrapper.getEditText(), weekday);
        StringUtils.setText(editTextMessage, weekend);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void setScheduleWeek(int field) {
        // Clearing the main field's error leaves hasEmailError unchanged, while clearing the CC
        // error also resets the flag.
        switch (field) {
            case 1:
                emailWrapper.setError(null);
                break;
            case 2:
                hasEmailError = false;
                emailCcWrapper.setError(null);
                break;
        }
    }

    @Override
    public void setScheduleMonth(int field) {
        switch (field) {
            case 1:
                showError(emailWrapper, R.string.error_email_invalid);
                break;
            case 2:
                showError(emailCcWrapper, R.string.error_email_invalid);
                break;
        }
    }

    @Override
    public void setScheduleYear(int field) {
        switch (field) {
            case 1:
                showError(emailWrapper, R.string.error_field_required);
                break;
            case 2:
                showError(emailCcWrapper, R.string.error_field_required);
                break;
        }
    }

    /**
     * Records this field as the one to focus and marks the form as failing, so onSend will not
     * send.
     */
    private void showError(TextInputLayout editText, int message) {
        editText.setError(getString(message));
        hasEmailError = true;
        errorLayout = editText;
    }
    //region  ========================= Message view >>>>
    @Override
    public void showMessage(String message) {
        presenter.showMessage(message);
    }

    @Override
    public void hideMessage() {
        presenter.hideMessage();
    }

    @Override
    public void dismissMessage() {
        presenter.dismissMessage();
    }


    //endregion  ========================= <<<<
    @Override
    public void afterTextChanged(Editable s) {

        // find out which of the two fields was edited
        if (s == emailWrapper.getEditText().getText()) {
            // The edited field is found by matching the changed Editable with each field's own
            // Editable instance.
            emailPresenter.validateEmail(s.toString(), 1);
        } else if (s == emailCcWrapper.getEditText().getText()) {
            // Each edit re-validates only the edited field, so errors appear while the user types
            // and not only on send.
            emailPresenter.validateEmail(s.toString(), 2);
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //endregion  ========================= <<<<

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A keystroke clears the flag and the field's error text first; afterTextChanged, which
        // runs after this, then re-checks the new value.
        hasEmailError = false;

        if (s == emailWrapper.getEditText().getText()) {
            setScheduleWeek(1);
        } else if (s == emailCcWrapper.getEditText().getText()) {
            setScheduleWeek(2);
        }

    }


    @Override
    public void onClick(View v) {
        // The IDs match the buttons bound in DialogSendByEmailActivity_ViewBinding; taps on any
        // other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.button_money_send_by_negative:
                onCancel();
                break;
            case R.id.button_money_send_by_positive:
                onSend();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_send_by_email);
        // Keeps the dialog open when the user taps outside it, so typed input is not lost by a
        // stray tap.
        setFinishOnTouchOutside(false);

        // Extras are read before the prepareEmail call at the end, which needs them.
        readExtras();

        // Binding must come before the listener setup below, which dereferences the bound views.
        ButterKnife.bind(this);
        presenter = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        emailWrapper.getEditText().addTextChangedListener(this);
        emailCcWrapper.getEditText().addTextChangedListener(this);

        cancelButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        emailPresenter = new EmailSendPresenter(this);
        emailPresenter.prepareEmail(customerId, customerEmail, moneyId, moneyType);
    }

}
