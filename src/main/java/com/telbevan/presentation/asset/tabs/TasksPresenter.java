/*
 * Shows an asset's task counts in three text fields, first from the asset's own event data and
 * then for a month picked later. onMonthsSelected must run before onSelection, because it stores
 * the month names used for the title and the numeric asset id used by the request. Requests pass 1
 * as the second argument.
 */
package com.telbevan.presentation.asset.tabs;

import android.util.Log;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.TextFieldsView;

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

public class TasksPresenter {

    public static final String TAG = "u";
    private TextFieldsView view;
    private Asset asset;

    private List<String> months;
    private String monthFormat;
    /**
     * Remains 0 until onMonthsSelected, so an onSelection before it requests id 0.
     */
    private int assetId;


    public TasksPresenter(TextFieldsView view) {
        this.view = view;
        months = new ArrayList<>();
        initFormatter();
    }

    public TasksPresenter(TextFieldsView view, Asset asset) {
        this.view = view;
        this.asset = asset;
        months = new ArrayList<>();
        initFormatter();
    }

    /**
     * For example, with twelve names stored, month 4 titles the view with the fifth name and the
     * year and requests "05".
     */
    public void onSelection(int year, int month) {
        view.setTitleField(formatLabel(year, month));
        // month is the 0-based index into months; the request takes it 1-based and padded.
        fetchTasks(
                String.valueOf(year),
                padDay(month + 1)
        );
    }

    public void onMonthsSelected(String[] selection) {
        months = Arrays.asList(selection);
        // Throws NumberFormatException for a non-numeric id, or NullPointerException when the
        // one-argument constructor left asset null.
        assetId = Integer.parseInt(asset.getAssetId().toString());
        view.setTitleField(monthFormat);
        showEvents(asset.getEvent());
    }

    private String formatLabel(int year, int month) {
        // Any index fails with IndexOutOfBoundsException until onMonthsSelected replaces the empty
        // initial list.
        return months.get(month) + " " + year;
    }

    /**
     * Adds a leading zero only for 1 to 9, so 7 gives "07" and 11 gives "11".
     */
    private String padDay(int day) {
        if (day >= 1 && day <= 9) {
            return "0" + day;
        }
        return String.valueOf(day);
    }

    //Retrofit Fetch Stats
    private void fetchTasks(String year, String month) {
        ApiProvider.getInstance().getAssetComponents(
                assetId,
                1,
                year,
                month)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        //Show Stats
                        showEvents(response.getEvent());
                    }
                }, e -> {
                    Log.d(TAG, "getTasks: error = " + e.getMessage());
                    Log.d(TAG, "getTasks: error type = " + e.getClass());
                    if (e instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) e);
                        if (error.getCode() == 10003) {
                            // store the new token and retry
                            SessionStore.getInstance().setToken(error.getToken());
                            fetchTasks(year, month);
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            // Codes other than 10003 and 10030, 10029 among them, end up as a
                            // shown message.
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (e instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(e.getMessage());
                    }
                });
    }

    //Binding Events
    private void showEvents(Event event) {
        // Field names do not match the data: open count goes to the code field, completed to the
        // note field and not serviced to the name field. A null event throws before any field is
        // set.
        view.setCodeField(event.getEventOpen());
        view.setNoteField(event.getEventCompleted());
        view.setNameField(event.getEventNotServiced());
    }

    private void initFormatter() {
        LocalDate date = new LocalDate();
        monthFormat = DateTimeFormat.forPattern("MMMM yyyy").withLocale(Locale.ENGLISH).print(date);
    }
}
