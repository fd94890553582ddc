/*
 * Shows one employee's timer, with name, status, spent time, task and start text, plus start,
 * pause, resume, stop and assign controls. It acts as the BusyListView2 that TimerPresenter
 * updates. onCreate parses the employee id from a string extra. onResume reloads the timer
 * whenever the screen comes back, and onDestroy stops the presenter's ticking. The subject picker
 * is added the first time runOnLoad is called, and its selected ids feed both the start action and
 * the busy-list dialog.
 */
package com.telbevan.presentation.screen.timeTracking.tracker.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.BusyList;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.general.dialog.BusyListDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.timer.actions.TimerPresenter;
import com.telbevan.presentation.screen.calendar.event_completion.EventCompleteActivity;
import com.telbevan.presentation.screen.timeTracking.subjectPicker.SubjectPickerFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.BusyListView2;
import com.telbevan.presentation.views.MessageView;

import app.model.enums.TimerState;
import app.model.enums.ViewMode;

import java.util.ArrayList;

public class TimerDetailsActivity extends AppCompatActivity implements BusyListView2, DialogInterface.OnClickListener {

    TextView customerName;
    TextView employeeName;
    TextView spentTime;
    TextView textTask;
    TextView textStatus;
    TextView textPurpose;
    TextView startTime;

    Toolbar toolbar;
    Button buttonPause;
    Button buttonStop;
    Button buttonResume;
    Button buttonStart;

    ImageView buttonAssign;
    FrameLayout containerPurpose;
    LinearLayout layoutTimeDetails;
    LinearLayout purposeInfo;

    private TimerPresenter presenter;
    private MessageView progressDialog;
    private SubjectPickerFragment subjectPicker;
    private BusyListDialog busyListDialog;
    private int employeeId;

    /**
     * The id is sent as a string. onCreate parses it with Integer.valueOf, which throws if the
     * text is not an integer.
     */
    public static void start(Activity activity, String userId) {
        Intent intent = new Intent(activity, TimerDetailsActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_timer_details);
        ButterKnife.bind(this);

        progressDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        final String userId = getIntent().getStringExtra("userId");
        employeeId = Integer.valueOf(userId);
        setupToolbar();

        presenter = new TimerPresenter(this, employeeId);
        busyListDialog = BusyListDialog.newInstance((DialogInterface.OnClickListener) this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadTimer();
    }

    /**
     * The ticking is stopped before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        presenter.stopTicking();
        super.onDestroy();
    }

    /**
     * Needs the picker that runOnLoad installs. Passes the task id first, then the customer id.
     */
    public void onStartButton() {
        presenter.saveTime(subjectPicker.getSelectedTaskId(), subjectPicker.getSelectedCustomerId());
    }

    public void onPauseButton() {
        presenter.pauseTimer();
    }

    public void onResumeButton() {
        presenter.stopTimer();
    }

    public void onStopButton() {
        presenter.checkTaskCompletion();
    }

    public void onAssignButton() {
        presenter.onEventClosed();
    }

    /**
     * Opens SubjectActivity for the same employee and leaves this screen in the back stack.
     */
    @Override
    public void refreshList() {
        SubjectActivity.start(this, employeeId);
    }

    @Override
    public void showName(String name) {
        employeeName.setText(name);
    }

    /**
     * Each visibility callback drives one control: loading shows the pause button, retry the
     * assign image, list the stop button, empty list the resume button and save the start button.
     * GONE also removes the control's space from the layout.
     */
    @Override
    public void setLoadingVisible(boolean isVisible) {
        buttonPause.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRetryVisible(boolean isVisible) {
        buttonAssign.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListVisible(boolean isVisible) {
        buttonStop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyListVisible(boolean isVisible) {
        buttonResume.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean isVisible) {
        buttonStart.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissMessage() {
        progressDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        progressDialog.dismissMessage();
    }

    @Override
    public void onBaseAction() {
        ErrorHandler.showPermissionDenied(this);
    }

    /**
     * Any state other than NONE, WORKING or PAUSE shows the null_string resource.
     */
    @Override
    public void showBusyData(TimerState state) {
        switch (state) {
            case NONE:
                textStatus.setText(getString(R.string.timer_status_none));
                break;
            case WORKING:
                textStatus.setText(getString(R.string.timer_status_working));
                break;
            case PAUSE:
                textStatus.setText(getString(R.string.timer_status_pause));
                break;
            default:
                textStatus.setText(R.string.null_string);
                break;
        }
    }

    /**
     * Both integers are passed as format arguments to the time_format_spent string.
     */
    @Override
    public void showRange(int fromId, int toId) {
        spentTime.setText(
                getString(R.string.time_format_spent, fromId, toId));
    }

    @Override
    public void showBusyLists(ArrayList<BusyList> busyLists) {
        busyListDialog.setBusyLists(busyLists);
        busyListDialog.show(getSupportFragmentManager(), BusyListDialog.TAG);
    }

    @Override
    public void showStatus(String text) {
        startTime.setText(text);
    }

    @Override
    public void showDescription(String desc) {
        textTask.setText(desc);
    }

    /**
     * The first call adds the picker, shows the purpose views and hands over the callback, which
     * runs once the picker's first load ends. Later calls find the picker already in place and run
     * the callback right away.
     */
    @Override
    public void runOnLoad(Runnable callback) {
        if (subjectPicker == null) {
            textPurpose.setVisibility(View.VISIBLE);

            subjectPicker = SubjectPickerFragment.newInstance();
            subjectPicker.setCallback(callback);
            subjectPicker.setTrackingMode(ViewMode.TIMER);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_timer_details_subject_container, subjectPicker);
            transaction.commit();

            containerPurpose.setVisibility(View.VISIBLE);
        } else {
            callback.run();
        }
    }

    @Override
    public void showMessage(String message) {
        progressDialog.showMessage(message);
    }

    @Override
    public void showAddDialog() {
        textPurpose.setVisibility(View.VISIBLE);
        purposeInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        layoutTimeDetails.setVisibility(View.VISIBLE);
    }

    /**
     * finish() removes this screen, so going back from the completion screen skips it.
     */
    @Override
    public void showEvent(Event event) {
        EventCompleteActivity.start(this, event, true);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The text is written into the customerName view.
     */
    @Override
    public void showMessageText(String message) {
        customerName.setText(message);
    }

    @Override
    public void hideMessage() {
        progressDialog.hideMessage();
    }

    /**
     * Passes the task id first, then the customer id. The negative button clears the dialog's
     * selected ids before cancelling, and other buttons do nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                presenter.saveTimeWithEmployees(subjectPicker.getSelectedTaskId(),
                        subjectPicker.getSelectedCustomerId(),
                        busyListDialog.getSelectedIds());
                dialog.dismiss();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                busyListDialog.clearSelectedIds();
                dialog.cancel();
        }
    }
}
