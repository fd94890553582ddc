/*
 * Shows an asset's estimate totals as six amount-and-currency pairs, first from the asset itself
 * and then for a chosen month. onMonthsSelected must run first: it stores the month names and the
 * numeric asset id, and onSelection needs both to label and request a month. Each request passes 3
 * as the second argument, where InvoicesPresenter passes 2 and TasksPresenter passes 1.
 */
package com.telbevan.presentation.asset.tabs;

import android.util.Log;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Estimate;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.StringPairEditView;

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

public class EstimatesPresenter {

    public static final String TAG = "r";
    private StringPairEditView view;
    private Asset asset;

    private List<String> months;
    private String monthFormat;
    /**
     * Stays 0 until onMonthsSelected parses it, so a request made before that uses id 0.
     */
    private int assetId;


    public EstimatesPresenter(StringPairEditView view) {
        this.view = view;
        months = new ArrayList<>();
        initFormatter();
    }

    public EstimatesPresenter(StringPairEditView view, Asset asset) {
        this.view = view;
        this.asset = asset;
        months = new ArrayList<>();
        initFormatter();
    }

    /**
     * With twelve month names stored, onSelection(y, 8) sets the title to the ninth name followed
     * by y and requests month "09"; onSelection(y, 11) requests "12".
     */
    public void onSelection(int year, int month) {
        view.setTitle(formatLabel(year, month));
        // month is the 0-based index into months; the request takes it 1-based and padded.
        fetchEstimates(
                String.valueOf(year),
                padDay(month + 1)
        );
    }

    public void onMonthsSelected(String[] selection) {
        months = Arrays.asList(selection);
        // Parses the id's string form, so a non-numeric id throws NumberFormatException; a null
        // asset, as with the one-argument constructor, throws NullPointerException first.
        assetId = Integer.parseInt(asset.getAssetId().toString());
        // The title is the month and year at construction time, not a selected month.
        view.setTitle(monthFormat);
        showEstimates(asset.getEstimate());
    }

    private String formatLabel(int year, int month) {
        // While months is still the empty initial list, any index throws
        // IndexOutOfBoundsException.
        return months.get(month) + " " + year;
    }

    /**
     * Pads only 1 to 9, so 1 gives "01" and 12 gives "12".
     */
    private String padDay(int day) {
        if (day >= 1 && day <= 9) {
            return "0" + day;
        }
        return String.valueOf(day);
    }

    //Retrofit Fetch Stats
    private void fetchEstimates(String year, String month) {
        ApiProvider.getInstance().getAssetComponents(
                assetId,
                3,
                year,
                month)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        //Show Stats
                        showEstimates(response.getEstimate());
                    }
                }, e -> {
                    Log.d(TAG, "getEstimates: error = " + e.getMessage());
                    Log.d(TAG, "getEstimates: error type = " + e.getClass());
                    if (e instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) e);
                        if (error.getCode() == 10003) {
                            // store the new token and retry
                            SessionStore.getInstance().setToken(error.getToken());
                            fetchEstimates(year, month);
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            // Codes other than 10003 and 10030 end here as a shown message,
                            // including 10029, which AssetPresenter handles separately.
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (e instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(e.getMessage());
                    }
                });
    }

    //Binding Estimates
    private void showEstimates(Estimate estimate) {
        String currency = (String) com.orhanobut.hawk.Hawk.get("currency");

        // The setters run in a different order from the pairs they fill: draft goes to the first
        // pair, total to the second, declined to the third, accepted to the fourth, pending to the
        // fifth and invoiced to the sixth. A null estimate throws before any pair is set.
        view.setFifthPair(estimate.getEstimatesPending(), currency);
        view.setFourthPair(estimate.getEstimatesAccepted(), currency);
        view.setThirdPair(estimate.getEstimatesDeclined(), currency);
        view.setFirstPair(estimate.getEstimatesDraft(), currency);
        view.setSixthPair(estimate.getEstimatesInvoiced(), currency);
        view.setSecondPair(estimate.getEstimatesTotal(), currency);
    }

    private void initFormatter() {
        LocalDate date = new LocalDate();
        monthFormat = DateTimeFormat.forPattern("MMMM yyyy").withLocale(Locale.ENGLISH).print(date);
    }
}
