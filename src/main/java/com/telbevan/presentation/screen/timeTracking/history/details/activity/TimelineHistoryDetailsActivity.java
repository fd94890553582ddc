/*
 * Read-only screen for one timeline history entry, driven by TimelineDetailsPresenter through the
 * TimelineView callbacks. The entry id arrives as an intent extra set by launch and is 0 if
 * absent. The presenter reloads the details on every onResume, so coming back from the edit screen
 * refreshes what is shown. The presenter also switches the delete menu item, the edit button and
 * the working and day-off sections on or off. Deletion goes through a confirmation dialog whose
 * positive button is rewired in onShow to call the presenter.
 */
package com.telbevan.presentation.screen.timeTracking.history.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;
import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.timeline.details.TimelineDetailsPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.DialogView;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.TimelineView;

import app.model.enums.WorkDayStatus;

public class TimelineHistoryDetailsActivity extends AppCompatActivity implements TimelineView,
        EmptyMarker,
        DialogInterface.OnShowListener {

    /**
     * deleteMenuItem stays null until onCreateOptionsMenu runs; deleteVisible holds any visibility
     * requested before that.
     */
    private MenuItem deleteMenuItem;
    private boolean deleteVisible;
    private int timelineHistoryId;
    private MessageView loadingView;
    private DialogView dialogView;

    private TimelineDetailsPresenter presenter;

    /**
     * These fields are package-private so the view binding class can assign them when
     * ButterKnife.bind runs.
     */
    Toolbar toolbar;
    LinearLayout workingDetailsLayout;
    LinearLayout reasonLayout;
    TextView employeeName;
    TextView date;
    TextView workingStatus;
    TextView startTime;
    TextView spentTime;
    TextView customer;
    TextView task;
    TextView reason;
    FloatingActionButton fadEdit;

    /**
     * Only the empty string is replaced with the not-assigned text, so value must not be null.
     */
    private String textOrNotAssigned(String value) {
        return value.isEmpty() ? getString(R.string.text_not_assigned) : value;
    }

    public static void launch(Activity activity, Integer timelineHistoryId) {
        Intent intent = new Intent(activity, TimelineHistoryDetailsActivity.class);
        // This key must match the one onCreate reads with getIntExtra.
        intent.putExtra("timelineHistoryId", timelineHistoryId);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override public void showDate(String details) {date.setText(details);}

    @Override public void showDayOffReason(String details) {reason.setText(details);}

    /**
     * Any status other than WORKING or DAY_OFF leaves the status text as it was.
     */
    @Override public void showTimelineMarker(WorkDayStatus status) {
        switch (status) {
            case WORKING:
                workingStatus.setText(R.string.text_timeline_history_status_working);
                break;
            case DAY_OFF:
                workingStatus.setText(R.string.text_timeline_history_status_day_off);
                break;
        }
    }

    @Override public void showTimelineSubtitle(String details) {task.setText(textOrNotAssigned(details));}

    @Override public void setTimelineEnabled(boolean enabled) {
        // The local named gone holds VISIBLE when enabled is true and GONE otherwise.
        int gone = enabled ? View.VISIBLE : View.GONE;
        workingDetailsLayout.setVisibility(gone);
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override public void showTimelineNote(String details) {customer.setText(textOrNotAssigned(details));}

    /**
     * The id argument is not passed on; the presenter works on the id it was constructed with.
     */
    public void deleteItem(int id) {
        presenter.deleteHistory();
    }

    public void onClickEdit() {
        presenter.showHistory();
    }

    /**
     * ButterKnife.bind must follow setContentView so the views exist. The id is read before the
     * presenter is built because the presenter takes it. Loading is left to onResume, which always
     * runs after onCreate.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_history_details);
        ButterKnife.bind(this);
        loadingView = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        dialogView = DeleteConfirmDialog.createCallback(this, getSupportFragmentManager(), this);
        setupToolbar();
        timelineHistoryId = getIntent().getIntExtra("timelineHistoryId", 0);
        presenter = new TimelineDetailsPresenter(this, timelineHistoryId);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.timeline_history_details, menu);
        deleteMenuItem = menu.findItem(R.id.action_delete);
        // Applies any visibility the presenter requested before the menu existed.
        deleteMenuItem.setVisible(deleteVisible);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // The delete item is handed to the presenter's dismiss; returning true marks the event
            // as consumed.
            presenter.dismiss();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on first display and again each time the screen returns to the foreground.
        presenter.loadDetails();
    }

    /**
     * A listener set on the shown dialog's button replaces the AlertDialog default, so tapping it
     * calls deleteItem and the dialog is not closed automatically.
     */
    @Override public void onShow(DialogInterface dia_log) {
        // The positive button of the confirmation dialog performs the deletion
        ((AlertDialog) dia_log).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> deleteItem(timelineHistoryId));
    }

    @Override public void showTimelineStatus(String overline) {
        employeeName.setText(overline);
    }

    /**
     * Builds the confirmation dialog with fixed labels and keys and passes this activity as its
     * OnShowListener, so onShow can wire the delete button.
     */
    @Override public void clearTimeline() {
        DeleteConfirmDialog delete = DeleteConfirmDialog.newInstance("History",
                                                                     "historyKey",
                                                                     "History item",
                                                                     "historyNameKey",
                                                                     this);
        dialogView.showDialog(delete);
    }

    @Override public void setDeleteVisible(boolean visible) {
        // The menu may not be created yet; remember the state for onCreateOptionsMenu
        if (deleteMenuItem == null) deleteVisible = visible;
        else deleteMenuItem.setVisible(visible);
    }

    @Override public void setDayOffVisible(boolean visible) {
        int gone = visible ? View.VISIBLE : View.GONE;
        reasonLayout.setVisibility(gone);
    }

    @Override public void setEditVisible(boolean visible) {
        if (visible) fadEdit.show();
        else fadEdit.hide();
    }

    /**
     * Fills both ints into the spent-time format string; for example, 3 and 15 are passed as the
     * hours and minutes arguments.
     */
    private String formatSpentTime(int hours, int minutes) {
        return getString(R.string.time_format_spent, hours, minutes);
    }

    @Override public void onBaseAction() {
        ErrorHandler.showPermissionDenied(this);
    }

    /**
     * launch places the entry in the "details" extra, where the edit screen reads it back.
     */
    @Override public void showTimelineEntry(TimelineHistory page) {
        TimelineHistoryNewEditActivity.launch(this, page);
    }

    @Override public void showTimelineTitle(String title) {
        startTime.setText(title);
    }

    /**
     * The two values become the hours and minutes arguments of formatSpentTime, in that order.
     */
    @Override public void showTimelineRange(int currentItem, int itemCount) {
        spentTime.setText(formatSpentTime(currentItem, itemCount));
    }

    @Override public void dismissMessage() {
        loadingView.dismissMessage();
    }

    @Override public void hideMessage() {
        loadingView.hideMessage();
    }

    @Override public void showMessage(String message) {
        loadingView.showMessage(message);
    }
}
