/*
 * Runs the event completion screen: it builds an EventCompletion for the given event, pushes the
 * start time, spent time and invoice options to the view, records the user's edits, and submits
 * the result through ApiProvider. initView must run first. It fills the time fields and then loads
 * the invoice settings, which read SessionStore and AppSettings to decide which send methods are
 * offered. The public handlers update both the presenter's flags and the completion, and submit
 * checks the e-mail before calling the API. A send method code of 0 means nothing is sent.
 */
package com.telbevan.presentation.screen.calendar.event_completion;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.EventCompletion;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.DefaultResponse;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.EmailValidator;
import com.telbevan.presentation.views.DateFilterView;

import app.model.enums.DurationUnit;
import app.session.SessionStore;
import app.api.ApiProvider;

import app.settings.storage.AppSettings;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EventCompletePresenter {
    private static final String TAG = "f";

    /**
     * All screen output goes through this view's methods; the presenter never touches widgets
     * directly.
     */
    private DateFilterView view;

    private Event event;
    private Customer customer;
    /**
     * Request payload built up across the handler calls and sent as a whole by
     * attemptToCompleteTask.
     */
    private EventCompletion completion;

    /**
     * Current method code. It is kept even while sending is off, so turning sending back on in
     * setInvoiceSendEnabled restores it.
     */
    private int sendMethod;

    /**
     * Set by updateHasInvoiceSetup. When it is false, loadInvoiceSettings leaves every invoice
     * flag false and sendMethod at 0.
     */
    private boolean hasInvoiceSetup;
    private boolean invoiceCreate;
    private boolean invoiceSendEnabled;

    /**
     * Copies of sendMethod, recomputed only by updateSendMethodFlags, so they must be refreshed
     * whenever sendMethod changes.
     */
    private boolean emailSelected;
    private boolean snailMailSelected;
    private boolean smsSelected;

    /**
     * Whether the account and customer data allow snail mail or SMS; computed once, in
     * loadInvoiceSettings.
     */
    private boolean canSendSnailMail;
    private boolean canSendSms;

    /**
     * Set by validateEmail; submit skips the API call while it is true.
     */
    private boolean hasEmailError;
    private boolean timeEditable;

    /**
     * parseInt throws NumberFormatException for a non-numeric event id, before anything reaches
     * the view.
     */
    public EventCompletePresenter(DateFilterView view, Event event, boolean timeEditable) {
        this.view = view;
        this.event = event;
        this.customer = event.getCustomer();
        this.timeEditable = timeEditable;

        completion = new EventCompletion();
        completion.setEventId(Integer.parseInt(event.getEventId()));

        hasEmailError = false;
    }

    // 1 = e-mail, 2 = snail mail, 3 = SMS
    private void updateSendMethodView() {
        // Turns on exactly one of three view toggles and shows the matching contact detail: the
        // customer e-mail, the location or the SMS phone. Any other code, such as 0, leaves the
        // view as it was.
        switch (sendMethod) {
            case 1:
                view.setCustomChecked(true);
                view.setYearVisible(false);
                view.setTodayChecked(false);
                view.showLabel(customer.getCustomerEmail());
                break;
            case 2:
                view.setCustomChecked(false);
                view.setYearVisible(true);
                view.setTodayChecked(false);
                view.showFromText(customer.getCustomerLocation());
                break;
            case 3:
                view.setCustomChecked(false);
                view.setYearVisible(false);
                view.setTodayChecked(true);
                view.showToText(getSmsPhone());
                break;
        }
    }

    /**
     * Sends the collected completion fields, with null for the remaining API parameters.
     * view.dismissMessage runs when the request is subscribed, and view.hideMessage runs once it
     * ends, on success or error.
     */
    private void attemptToCompleteTask() {
        ApiProvider
                .getInstance()
                .completeEvent(
                        completion.getEventId(),
                        completion.getTaskTimeStart(),
                        completion.getTaskTimeSpent(),
                        completion.getEventNotes(),
                        completion.getInvoiceCreate(),
                        completion.getInvoiceSentMethod(),
                        completion.getCustomerEmail(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                )
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    // Only status 1 is reported to the view; any other status ends the call with
                    // no feedback.
                    if (response.getStatus() == 1) {
                        view.showSearchResult(
                            event.getEventTypeName(),
                            invoiceCreate,
                            invoiceSendEnabled,
                            completion.getInvoiceSentMethod(),
                            getInvoiceStatus(response)
                        );
                    }
                }, error -> {
                    Log.d(TAG, "attemptToCompleteTask: error = " + error.getMessage());
                    Log.d(TAG, "attemptToCompleteTask: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError errorResponse = ApiErrorParser.toApiError((HttpException) error);

                        // The retry calls this method again, so the whole chain repeats, view
                        // calls included, each time this code comes back.
                        if (errorResponse.getCode() == 10003) {
                            // token refreshed by the server, retry with the new one
                            SessionStore.getInstance().setToken(errorResponse.getToken());
                            attemptToCompleteTask();
                        } else if (errorResponse.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (errorResponse.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(errorResponse));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    /**
     * The e-mail is checked only when an invoice will actually be e-mailed. Otherwise an earlier
     * error is cleared, so submit goes ahead.
     */
    private void validateAndSendEmail() {
        if (invoiceCreate
                && invoiceSendEnabled
                && emailSelected) {
            validateEmail(completion.getCustomerEmail());
        } else {
            hasEmailError = false;
        }
    }

    /**
     * A zero duration is replaced by 60 minutes before submitting, so pickers left at 0 h 0 min
     * send one hour.
     */
    private void ensureTimeSpent() {
        if (completion.getTaskTimeSpent() == 0) {
            completion.setTaskTimeSpent(60);
        }
    }

    private boolean isSmsServiceEnabled() {
        return (int) AppSettings.get("smsService") == 1;
    }

    /**
     * Snail mail needs a US company and a stamp count above zero in the settings.
     */
    private boolean hasStamps() {
        Integer availableStamps = (Integer) AppSettings.get("stampsKey");
        return isCompanyInUs() && (availableStamps > 0);
    }

    private boolean isCompanyInUs() {
        return isUsCountry((String) AppSettings.get("companyCountry"));
    }

    /**
     * Resets to e-mail when the chosen method is not allowed; e-mail always counts as allowed.
     * Example: sendMethod 2 with canSendSnailMail false makes shouldEnableNoInvoice true, so
     * sendMethod becomes 1 and the flags are recomputed.
     */
    private void updateNoInvoiceState() {
        boolean shouldEnableNoInvoice = !(
                (snailMailSelected && canSendSnailMail)
                        || (smsSelected && canSendSms)
                        || (emailSelected)
        );
        view.setLastWeekChecked(shouldEnableNoInvoice);
        if (shouldEnableNoInvoice) {
            // fall back to sending by e-mail
            sendMethod = 1;
            updateSendMethodFlags();
        }
    }

    private boolean isUsCustomerWithPhone() {
        return isUsCountry(customer.getCustomerCountry()) && hasCustomerPhone();
    }

    /**
     * A complete address needs the country "US" and a non-empty state, city, street address and
     * zip.
     */
    private boolean hasCompleteAddress() {
        String customerCountry = customer.getCustomerCountry();
        boolean noCustomerState = customer.getCustomerState().isEmpty();
        boolean noCustomerCity = customer.getCustomerCity().isEmpty();
        boolean noCustomerAddress = customer.getCustomerAddress().isEmpty();
        boolean noCustomerZip = customer.getCustomerZip().isEmpty();
        return isUsCountry(customerCountry)
                && !noCustomerState
                && !noCustomerCity
                && !noCustomerAddress
                && !noCustomerZip;
    }

    private boolean hasCustomerPhone() {
        return hasFullPhone() || hasPhoneCodeAndNumber() || hasPhoneNumber();
    }

    /**
     * Prefers the full phone; otherwise joins code and number, so code "+1" and number "5551234"
     * give "+15551234".
     */
    private String getSmsPhone() {
        return hasFullPhone() ? customer.getCustomerFullPhone()
                : customer.getCustomerPhoneCode() + customer.getCustomerPhone();
    }

    /**
     * Returns the current hour of day. initView passes it, together with the minute of the hour
     * from getCurrentMonth, to view.setDateSelection.
     */
    private int getCurrentDay() {
        return org.joda.time.DateTime.now().getHourOfDay();
    }

    private int getCurrentMonth() {
        return org.joda.time.DateTime.now().getMinuteOfHour();
    }

    private boolean hasFullPhone() {
        return !customer.getCustomerFullPhone().isEmpty();
    }

    private boolean hasPhoneNumber() {
        return !customer.getCustomerPhone().isEmpty();
    }

    private boolean hasPhoneCodeAndNumber() {
        return !customer.getCustomerPhoneCode().isEmpty()
                && !customer.getCustomerPhone().isEmpty();
    }

    /**
     * The 24-hour clock is used when the setting equals "H:i".
     */
    private boolean isTimeFormat24h() {
        return AppSettings.get("timeFormat").equals("H:i");
    }

    private void formatEventTimes() {
        // Events flagged with a time (getEventIsTime 1) show their own start; all others use the
        // current time.
        String timeStart = event.getEventIsTime() == 1
                ? DateUtils.formatTimeOnly(event.getEventTimeStart())
                : DateUtils.formatTimeOfDay(org.joda.time.DateTime.now().toDate());

        // minutes are stored as the index of a 5-minute step
        Integer hours = event.getEventTimeSpent() / 60;
        // Example: 135 minutes gives hours 2 and mins (135 - 120) / 5 = 3, the picker index for
        // 15. Any remainder below 5 is dropped, so 137 also gives 3.
        Integer mins = (event.getEventTimeSpent() - hours * 60) / 5;

        event.setEventTimeStartFormatted(timeStart);
        event.setEventTimeSpentHours(hours);
        event.setEventTimeSpentMins(mins);
    }

    /**
     * The order matters: the flags come from SessionStore first, then availability is computed,
     * then updateNoInvoiceState may reset sendMethod, and only after that are the view and the
     * completion updated.
     */
    private void loadInvoiceSettings() {
        updateHasInvoiceSetup(event);

        view.setFromEnabled(hasInvoiceSetup);

        if (hasInvoiceSetup) {
            invoiceCreate = SessionStore.getInstance().getCreateInvoice() == 1;
            invoiceSendEnabled = SessionStore.getInstance().getSendInvoice() == 1;

            sendMethod = SessionStore.getInstance().getSendInvoiceMethod();
            updateSendMethodFlags();

            canSendSnailMail = hasStamps() && hasCompleteAddress();
            canSendSms = isSmsServiceEnabled() && isUsCustomerWithPhone();

            updateNoInvoiceState();

            view.setToEnabled(invoiceCreate);
            view.setLastMonthChecked(invoiceCreate);

            view.setTodayVisible(invoiceSendEnabled);
            view.setApplyEnabled(invoiceSendEnabled);
            view.setMonthVisible(invoiceSendEnabled && canSendSnailMail);
            view.setWeekVisible(invoiceSendEnabled && canSendSms);

            view.setSelectedPosition(sendMethod);

            updateSendMethodView();

            completion.setInvoiceSentMethod(sendMethod);
            completion.setInvoiceCreate(invoiceCreate ? 1 : 0);
            completion.setCustomerEmail(customer.getCustomerEmail());
        }
    }

    /**
     * formatEventTimes must run first. The view gets the formatted start, while the completion
     * gets it converted to 24-hour form.
     */
    private void populateTimeFields() {
        formatEventTimes();

        String parsedStartTime = DateUtils.convertTimeTo24Hour(event.getEventTimeStartFormatted());
        completion.setTaskTimeStart(parsedStartTime);
        completion.setTaskTimeSpent(event.getEventTimeSpent());

        view.showDateLabel(event.getEventTimeStartFormatted());
        view.showDateAt(event.getEventTimeSpentHours(), event.getEventTimeSpentMins());
        view.setThisMonthChecked(timeEditable);
    }

    private void updateSendMethodFlags() {
        emailSelected = sendMethod == 1;
        snailMailSelected = sendMethod == 2;
        smsSelected = sendMethod == 3;
    }

    public void setStartTime(int hour, int minute) {
        // Combines today's date with hour:minute only to format it; just the time part is used.
        String formattedTime = DateUtils.formatTimeOfDay(org.joda.time.DateTime.now().withTime(hour, minute, 0, 0).toDate());
        view.showDateLabel(formattedTime);

        completion.setTaskTimeStart(DateUtils.convertTimeTo24Hour(formattedTime));
    }

    /**
     * Turning sending off writes method 0 to the completion but keeps sendMethod, so turning it
     * back on restores the earlier choice.
     */
    public void setInvoiceSendEnabled(boolean isChecked) {
        invoiceSendEnabled = isChecked;
        view.setApplyEnabled(invoiceSendEnabled);
        view.setMonthVisible(invoiceSendEnabled && canSendSnailMail);
        view.setWeekVisible(invoiceSendEnabled && canSendSms);
        completion.setInvoiceSentMethod(invoiceSendEnabled ? sendMethod : 0);
    }

    /**
     * Gives the twelve labels 0, 5, …, 55, one for each index of the 5-minute picker.
     */
    public String[] getMinuteOptions() {
        String[] options = new String[12];
        for (int i = 0; i <= 55; i += 5) {
            options[i / 5] = String.valueOf(i);
        }
        return options;
    }

    public void initView() {
        view.setSearchText(event.getEventTypeName());
        view.setDateSelection(
                getCurrentDay(),
                getCurrentMonth(),
                isTimeFormat24h()
        );

        populateTimeFields();
        loadInvoiceSettings();
    }

    /**
     * For MINUTES, position is a picker index multiplied by 5, so position 3 stores 15 minutes.
     * taskTimeSpent is not updated here; saveCompletion recomputes it.
     */
    public void setTimeUnitValue(DurationUnit unit, int position) {
        switch (unit) {
            case HOURS:
                completion.setHours(position);
                break;
            case MINUTES:
                completion.setMinutes(position * 5);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the default duration first, then the e-mail check, and sends the request only if no
     * e-mail error remains.
     */
    public void submit() {
        ensureTimeSpent();
        validateAndSendEmail();
        if (!hasEmailError) {
            attemptToCompleteTask();
        }
    }

    /**
     * Checks the e-mail live whenever an invoice is created and sent. Unlike validateAndSendEmail,
     * it does not require e-mail to be the chosen method.
     */
    public void onEmailTextChanged(Editable email) {
        if (invoiceCreate && invoiceSendEnabled) {
            validateEmail(email.toString());
        }
    }

    private boolean isUsCountry(String country) {
        return country.equals("US");
    }

    /**
     * Returns the response status that matches the method used. It returns 0 when no invoice was
     * created or the method is 0.
     */
    private int getInvoiceStatus(DefaultResponse response) {
        if (invoiceCreate) {
            switch (completion.getInvoiceSentMethod()) {
                case 1:
                    return response.getEmailStatus();
                case 2:
                    return response.getSnailMailStatus();
                case 3:
                    return response.getSmsStatus();
            }
        }
        return 0;
    }

    /**
     * Unchecking clears the send method in the completion but leaves invoiceSendEnabled and
     * sendMethod as they are.
     */
    public void setInvoiceCreate(boolean isChecked) {
        invoiceCreate = isChecked;
        completion.setInvoiceCreate(isChecked ? 1 : 0);

        view.setLastMonthChecked(isChecked);

        if (!isChecked) {
            completion.setInvoiceSentMethod(0);
        }
    }

    public void setSendMethod(int method) {
        sendMethod = method;
        completion.setInvoiceSentMethod(method);

        updateSendMethodFlags();
        updateSendMethodView();
    }

    /**
     * ms is a picker index: hs 1 and ms 6 give 30 minutes, so taskTimeSpent becomes 90.
     */
    public void saveCompletion(String comment, int hs, int ms, String email) {
        completion.setEventNotes(comment);
        completion.setHours(hs);
        completion.setMinutes(ms * 5);
        completion.setTaskTimeSpent(completion.getHours() * 60 + completion.getMinutes());
        completion.setCustomerEmail(email);
        completion.setInvoiceCreate(invoiceCreate ? 1 : 0);
        completion.setInvoiceSentMethod(invoiceSendEnabled ? sendMethod : 0);
    }

    public void updateEventDate() {
        view.setSearchHint(event.getEventDateString());
    }

    private void updateHasInvoiceSetup(Event event) {
        // An invoice setup needs a non-empty company name and a non-empty service list.
        hasInvoiceSetup = !(event.getCustomCompanyName().isEmpty() || event.getServices().isEmpty());
    }

    /**
     * On success the address is stored in the completion. An empty address and a malformed one
     * give different message resources.
     */
    private void validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            hasEmailError = true;
            view.setFilterEnabled(true, R.string.error_field_required);
        } else if (!EmailValidator.isValidEmail(email)) {
            hasEmailError = true;
            view.setFilterEnabled(true, R.string.error_email_invalid);
        } else {
            hasEmailError = false;
            completion.setCustomerEmail(email);
        }
    }
}
