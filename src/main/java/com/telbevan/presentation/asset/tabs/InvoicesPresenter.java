/*
 * Shows an asset's invoice totals as six amount-and-currency pairs, first from the asset's own
 * invoice data and then for a month picked later. Calls must come in order: onMonthsSelected
 * stores the month names and the numeric asset id and shows the current month, and onSelection
 * then uses both to build a heading and request that month with 2 as the second argument.
 */
package com.telbevan.presentation.asset.tabs;

import android.util.Log;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.PairEditView;

import app.api.ApiProvider;
import app.session.SessionStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDate;

import retrofit2.HttpException;

public class InvoicesPresenter {

    public static final String TAG = "s";
    private PairEditView view;
    private Asset asset;

    private List<String> months;
    private String monthFormat;
    /**
     * Holds 0 until onMonthsSelected fills it, so an earlier onSelection requests id 0.
     */
    private int assetId;


    public InvoicesPresenter(PairEditView view) {
        this.view = view;
        months = new ArrayList<>();
        initFormatter();
    }

    public InvoicesPresenter(PairEditView view, Asset asset) {
        this.view = view;
        this.asset = asset;
        months = new ArrayList<>();
        initFormatter();
    }

    /**
     * The heading joins months[month] and the year; for example, with twelve names stored, month 0
     * requests "01" and month 9 requests "10".
     */
    public void onSelection(int year, int month) {
        view.setHeading(formatLabel(year, month));
        // month is the 0-based index into months; the request takes it 1-based and padded.
        fetchInvoices(
                String.valueOf(year),
                padDay(month + 1)
        );
    }

    public void onMonthsSelected(String[] selection) {
        months = Arrays.asList(selection);
        // A non-numeric id throws NumberFormatException here; without an asset, which is the case
        // with the one-argument constructor, the call throws NullPointerException instead.
        assetId = Integer.parseInt(asset.getAssetId().toString());
        // The heading shows the month and year captured when the presenter was built.
        view.setHeading(monthFormat);
        showInvoices(asset.getInvoice());
    }

    private String formatLabel(int year, int month) {
        // Throws IndexOutOfBoundsException for an index outside the stored names, including any
        // index before onMonthsSelected.
        return months.get(month) + " " + year;
    }

    /**
     * Pads only 1 to 9, so 3 becomes "03" while 10 to 12 stay unchanged.
     */
    private String padDay(int day) {
        if (day >= 1 && day <= 9) {
            return "0" + day;
        }
        return String.valueOf(day);
    }

    //Retrofit Fetch Stats
    private void fetchInvoices(String year, String month) {
        ApiProvider.getInstance().getAssetComponents(
                assetId,
                2,
                year,
                month)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        //Show Stats
                        showInvoices(response.getInvoice());
                    }
                }, e -> {
                    Log.d(TAG, "getInvoices: error = " + e.getMessage());
                    Log.d(TAG, "getInvoices: error type = " + e.getClass());
                    if (e instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) e);
                        if (error.getCode() == 10003) {
                            // store the new token and retry
                            SessionStore.getInstance().setToken(error.getToken());
                            fetchInvoices(year, month);
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            // Every code except 10003 and 10030 is shown as a message, 10029
                            // included.
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (e instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(e.getMessage());
                    }
                });
    }

    //Binding Invoices
    private void showInvoices(Invoice invoice) {
        String currency = (String) com.orhanobut.hawk.Hawk.get("currency");

        // Order of calls differs from pair order: draft fills the primary pair, pending the
        // secondary, partial the tertiary, paid the quaternary, past due the quinary and total the
        // senary. A null invoice throws before any pair is set.
        view.setSecondaryPair(invoice.getInvoicesPending(), currency);
        view.setQuaternaryPair(invoice.getInvoicesPaid(), currency);
        view.setQuinaryPair(invoice.getInvoicesPastDue(), currency);
        view.setPrimaryPair(invoice.getInvoicesDraft(), currency);
        view.setTertiaryPair(invoice.getInvoicesPartial(), currency);
        view.setSenaryPair(invoice.getInvoicesTotal(), currency);
    }

    private void initFormatter() {
        LocalDate date = new LocalDate();
        // Month names are English regardless of the device locale.
        monthFormat = DateTimeFormat.forPattern("MMMM yyyy").withLocale(Locale.ENGLISH).print(date);
    }
}
