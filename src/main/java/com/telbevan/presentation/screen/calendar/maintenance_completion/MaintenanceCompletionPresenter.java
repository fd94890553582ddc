/*
 * Drives a maintenance completion form for one selected event. The view reports a subtotal, two
 * tax percentages and a note, and the presenter keeps them in one EventCompletion. It derives each
 * tax amount and the total from them and pushes the formatted results back to the view. loadEvent
 * seeds the form from the Event's stored maintenance values, and filterSubtotalInput and
 * fillEmptyFields adjust raw input text. onCompleteClick sends the accumulated values to
 * completeEvent, so the request reads whatever the change handlers last stored.
 */
package com.telbevan.presentation.screen.calendar.maintenance_completion;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.EventCompletion;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.EventEditView;

import app.api.ApiProvider;
import app.session.SessionStore;

import app.settings.storage.AppSettings;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MaintenanceCompletionPresenter {
    private static final String TAG = "f";
    private EventEditView view;
    /**
     * Holds every value sent on completion; the change handlers mutate it in place and both
     * recalculateAmounts and attemptToCompleteEvent read it.
     */
    private EventCompletion eventCompletion;
    private Event eventSelected;
    private String currency;

    public MaintenanceCompletionPresenter(EventEditView view, Event eventSelected) {
        this.view = view;
        this.eventSelected = eventSelected;
        eventCompletion = new EventCompletion();
        // Currency is read once here and reused for every display call; the field is never
        // reassigned afterwards.
        currency = (String) AppSettings.get("currency");
        // Integer.parseInt throws NumberFormatException when the event id string is not a plain
        // integer, so construction fails for such an event.
        eventCompletion.setEventId(Integer.parseInt(eventSelected.getEventId()));
    }

    /**
     * Passes null in the slots this form does not fill. dismissMessage runs when the request is
     * subscribed, and hideMessage runs once it ends, whether it succeeded or failed.
     */
    private void attemptToCompleteEvent() {
        Log.d(TAG, "attemptToCompleteEvent: completion params = " + eventCompletion.toString());
        ApiProvider.getInstance()
                .completeEvent(eventCompletion.getEventId(), null,null, eventCompletion.getEventNotes(),
                        null, null, null, eventCompletion.getMaintenanceTotalCost(), eventCompletion.getMaintenanceSubtotalCost(),
                        eventCompletion.getMaintenanceTax1(), eventCompletion.getMaintenanceTax2(),
                        eventCompletion.getMaintenanceTax1Amount(), eventCompletion.getMaintenanceTax2Amount())
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(defaultResponse -> {
                    // Only status 1 reaches the view; any other status is dropped without a
                    // message.
                    if (defaultResponse.getStatus() == 1L) {
                        view.showSearchResult(eventSelected.getEventTypeName(), false, false, 0, 0);
                    }
                }, throwable -> {
                    Log.d(TAG, "attemptToCompleteEvent: error = " + throwable.getMessage());
                    Log.d(TAG, "attemptToCompleteEvent: error type = " + throwable.getClass());
                    if (throwable instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) throwable);
                        // The retry re-enters this method and reads the same eventCompletion, so
                        // identical values are sent with the new token.
                        if (error.getCode() == 10003) {
                            // Store the token sent back by the server and retry the request
                            SessionStore.getInstance().setToken(error.getToken());
                            attemptToCompleteEvent();
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (error.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            // Any other API error code shows the message parsed from the error
                            // body.
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (throwable instanceof SocketTimeoutException) {
                        // A socket timeout gets a fixed text; other non-HTTP failures show the
                        // throwable's own message, which can be null.
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Each tax amount is a percentage of the subtotal, and the total adds both amounts. For
     * example, subtotal 200 with tax1 7.5 and tax2 5 gives 15, 10 and a total of 225. The results
     * stay as floats, and formatting for display happens only in formatValues.
     */
    private void recalculateAmounts() {
        eventCompletion.setMaintenanceTax1Amount(
                calculateTaxAmount(eventCompletion.getMaintenanceSubtotalCost(), eventCompletion.getMaintenanceTax1()));
        eventCompletion.setMaintenanceTax2Amount(
                calculateTaxAmount(eventCompletion.getMaintenanceSubtotalCost(), eventCompletion.getMaintenanceTax2()));
        float total = eventCompletion.getMaintenanceSubtotalCost() +
                eventCompletion.getMaintenanceTax1Amount() + eventCompletion.getMaintenanceTax2Amount();
        eventCompletion.setMaintenanceTotalCost(total);
    }

    /**
     * Recalculation must precede formatting so the view shows amounts derived from the current
     * inputs.
     */
    private void recalculateEverything() {
        recalculateAmounts();
        formatValues();
    }

    /**
     * Each float goes through String.valueOf before formatTwoDecimals. The tax1 amount goes to
     * showEventEditPair, the tax2 amount to showEventEditChange and the total to
     * showEventEditResult.
     */
    private void formatValues() {
        String taxAmountFormatted1 = NumberFormats.formatTwoDecimals(String.valueOf(eventCompletion.getMaintenanceTax1Amount()));
        String taxAmountFormatted2 = NumberFormats.formatTwoDecimals(String.valueOf(eventCompletion.getMaintenanceTax2Amount()));
        String totalFormatted = NumberFormats.formatTwoDecimals(String.valueOf(eventCompletion.getMaintenanceTotalCost()));
        view.showEventEditPair(taxAmountFormatted1, currency);
        view.showEventEditChange(taxAmountFormatted2, currency);
        view.showEventEditResult(totalFormatted, currency);
    }

    /**
     * Rewrites the subtotal text through view.onEditTextChanged in a few cases. At most one
     * rewrite happens per call, because the "00" case fails the later second-character-not-zero
     * test.
     */
    public void filterSubtotalInput(EditText editText, CharSequence subtotal, int before, int start) {
        if (before == 0) {
            // With before 0, text that is exactly "." is replaced by "00.", with start moved up by
            // one.
            if (subtotal.toString().equals(".")) {
                subtotal = "00.";
                start += 1;
                view.onEditTextChanged(editText, "00.", start, 1, 3);
            }
        }
        // With before 1, text that is exactly "00" is passed back with arguments 0 and 1.
        if (before == 1) {
            if (subtotal.toString().equals("00")) {
                view.onEditTextChanged(editText, subtotal, start, 0, 1);
            }
        }
        if (before == 1) {
            // The length check must come first, because the helpers call subSequence up to index
            // 2, which throws on a one-character string. Example: "05" with start 1 starts with 0
            // and has neither 0 nor "." second, so it is passed on with 1 and 2. "0.5" and "00"
            // are left alone here.
            if (start > 0 && subtotal.length() > 1) {
                if (startsWithZero(subtotal)) {
                    if (!isSecondCharZero(subtotal)) {
                        if (!isSecondCharDot(subtotal)) {
                            view.onEditTextChanged(editText, subtotal, start, 1, 2);
                        }
                    }
                }
            }
        }
    }

    private boolean startsWithZero(CharSequence subtotal) {
        return checkRangeEquals(subtotal, 0, 1, "0");
    }

    private boolean isSecondCharZero(CharSequence subtotal) {
        return checkRangeEquals(subtotal, 1, 2, "0");
    }

    private boolean isSecondCharDot(CharSequence subtotal) {
        return checkRangeEquals(subtotal, 1, 2, ".");
    }

    /**
     * subSequence throws IndexOutOfBoundsException when intEnd exceeds the length, so callers must
     * guarantee enough characters.
     */
    private boolean checkRangeEquals(CharSequence subtotal, int intStart, int intEnd, String comparedString) {
        CharSequence charSequence = subtotal.subSequence(intStart, intEnd);
        return charSequence.toString().equals(comparedString);
    }

    /**
     * Empty input counts as 0. Any other text must parse as a float, or NumberFormatException
     * propagates to the caller.
     */
    public void onSubtotalChanged(Editable subtotalInput) {
        float subtotal;
        if (TextUtils.isEmpty(subtotalInput)) {
            subtotal = 0.0f;
        } else {
            subtotal = Float.parseFloat(subtotalInput.toString());
        }
        eventCompletion.setMaintenanceSubtotalCost(subtotal);
        recalculateEverything();
    }

    public void onTax1Changed(Editable tax1input) {
        float tax1value;
        if (TextUtils.isEmpty(tax1input)) {
            tax1value = 0.0f;
        } else {
            tax1value = Float.parseFloat(tax1input.toString());
        }
        eventCompletion.setMaintenanceTax1(tax1value);
        // The value is stored before the range check, so an out-of-range percentage stays in
        // eventCompletion. Only the recalculation is skipped, and setEventEditIndex(1) is called
        // instead, leaving the last displayed amounts as they were. For example, 150 or -1 takes
        // this branch.
        if (isPercentageOutRange(eventCompletion.getMaintenanceTax1())) {
            view.setEventEditIndex(1);
        } else {
            recalculateEverything();
        }
    }

    public void onTax2Changed(Editable tax2input) {
        float tax2value;
        if (TextUtils.isEmpty(tax2input)) {
            tax2value = 0.0f;
        } else {
            tax2value = Float.parseFloat(tax2input.toString());
        }
        eventCompletion.setMaintenanceTax2(tax2value);
        // Same rule as tax1, reported with index 2.
        if (isPercentageOutRange(eventCompletion.getMaintenanceTax2())) {
            view.setEventEditIndex(2);
        } else {
            recalculateEverything();
        }
    }

    /**
     * The note is set first, then each handler runs and recalculates in turn. Tax1's pass
     * therefore still uses the previous tax2 until onTax2Changed stores the new one, and that
     * final recalculation is skipped if tax2 is out of range.
     */
    public void onFormChanged(String eventNote, Editable subtotalInput, Editable tax1input, Editable tax2input) {
        eventCompletion.setEventNotes(eventNote);
        onSubtotalChanged(subtotalInput);
        onTax1Changed(tax1input);
        onTax2Changed(tax2input);
    }

    public void showEventDate() {
        view.setSearchHint(eventSelected.getEventDateString());
    }

    /**
     * Index 0 (the subtotal) gets the two-decimal format of an empty string; any other index gets
     * the four-decimal format.
     */
    public void setEmptyDefault(EditText editText, int index) {
        String value;
        if (index == 0) {
            value = NumberFormats.formatTwoDecimals("");
        } else {
            value = NumberFormats.formatFourDecimals("");
        }
        view.setEditTextValue(editText, value);
    }

    public void loadEvent() {
        populateFields(eventSelected);
    }

    public void onCompleteClick() {
        attemptToCompleteEvent();
    }

    /**
     * Only empty fields are filled, and both tax fields take the four-decimal branch of
     * setEmptyDefault.
     */
    public void fillEmptyFields(EditText etSubtotal, EditText etTax1, EditText etTax2) {
        if (etSubtotal.getText().toString().isEmpty()) {
            setEmptyDefault(etSubtotal, 0);
        }
        if (etTax1.getText().toString().isEmpty()) {
            setEmptyDefault(etTax1, 1);
        }
        if (etTax2.getText().toString().isEmpty()) {
            setEmptyDefault(etTax2, 2);
        }
    }

    /**
     * Only the subtotal and both percentages are seeded into eventCompletion; its tax amounts and
     * total are not set here and are computed only when a change handler triggers recalculation.
     * formatInputs runs before showEventEditValue so the Event handed to the view already carries
     * its formatted amount fields.
     */
    private void populateFields(Event eventSelected) {
        view.setSearchText(eventSelected.getEventTypeName());
        formatInputs(eventSelected);
        eventCompletion.setMaintenanceSubtotalCost(Float.parseFloat(eventSelected.getEventMaintenanceSubtotalCost()));
        eventCompletion.setMaintenanceTax1(Float.parseFloat(eventSelected.getEventMaintenanceTax1()));
        eventCompletion.setMaintenanceTax2(Float.parseFloat(eventSelected.getEventMaintenanceTax2()));
        view.showEventEditValue(eventSelected, currency);
    }

    /**
     * Writes the formatted tax amounts and total back onto the Event itself, not onto
     * eventCompletion.
     */
    private void formatInputs(Event eventSelected) {
        String taxAmountFormatted1 = NumberFormats.formatTwoDecimals(eventSelected.getEventMaintenanceTax1Amount());
        String taxAmountFormatted2 = NumberFormats.formatTwoDecimals(eventSelected.getEventMaintenanceTax2Amount());
        String totalFormatted = NumberFormats.formatTwoDecimals(eventSelected.getEventMaintenanceCost());
        eventSelected.setEventMaintenanceTax1FormattedAmount(taxAmountFormatted1);
        eventSelected.setEventMaintenanceTax2FormattedAmount(taxAmountFormatted2);
        eventSelected.setEventMaintenanceCostFormatted(totalFormatted);
    }

    private float calculateTaxAmount(float sub, float taxValue) {
        return sub * taxValue / 100.0f;
    }

    /**
     * Both bounds are inclusive: 0 and 100 are accepted.
     */
    private boolean isPercentageOutRange(float maintenanceTax) {
        return maintenanceTax < 0.0f || maintenanceTax > 100.0f;
    }
}
