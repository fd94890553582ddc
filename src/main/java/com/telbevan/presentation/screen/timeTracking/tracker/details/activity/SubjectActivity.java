/*
 * Lets the user pick a customer and a task in an embedded SubjectPickerFragment and submits the
 * chosen ids through TimerActionsPresenter for the employee given in the intent. The runWhenReady
 * view callback installs the picker and gives it a runnable that runs after the picker's first
 * load. The toolbar's assign action and the busy-list dialog's positive button both read ids from
 * the picker, so they depend on runWhenReady having run.
 */
package com.telbevan.presentation.screen.timeTracking.tracker.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.BusyList;
import com.telbevan.presentation.general.dialog.BusyListDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.timer.actions.TimerActionsPresenter;
import com.telbevan.presentation.screen.timeTracking.subjectPicker.SubjectPickerFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.BusyListView;
import com.telbevan.presentation.views.MessageView;

import app.model.enums.ViewMode;

import java.util.ArrayList;

public class SubjectActivity extends AppCompatActivity implements BusyListView, DialogInterface.OnClickListener {

    Toolbar toolbar;

    private MessageView progressDialog;
    private SubjectPickerFragment subjectPicker;
    private TimerActionsPresenter presenter;
    private BusyListDialog busyListDialog;

    /**
     * The id travels as an int extra under "employeeId". onCreate reads it back with 0 as the
     * default.
     */
    public static void start(Activity activity, int userId) {
        Intent intent = new Intent(activity, SubjectActivity.class);
        intent.putExtra("employeeId", userId);
        activity.startActivity(intent);
    }

    /**
     * Triggered by the filter apply button. It returns both spinners to the not-assigned label.
     */
    public void resetAll() {
        subjectPicker.resetAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);

        progressDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        // The activity is passed as the dialog's click listener, so the dialog's buttons end up in
        // onClick.
        busyListDialog = BusyListDialog.newInstance((DialogInterface.OnClickListener) this);

        final int userId = getIntent().getIntExtra("employeeId", 0);

        setupToolbar();

        presenter = new TimerActionsPresenter(this, userId);
        presenter.retry();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Each call creates a new picker and replaces any earlier one in the container. The callback
     * and TIMER mode are set before the commit because the fragment reads them only when its view
     * is created.
     */
    @Override
    public void runWhenReady(Runnable runnable) {
        subjectPicker = SubjectPickerFragment.newInstance();
        subjectPicker.setCallback(runnable);
        subjectPicker.setTrackingMode(ViewMode.TIMER);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_subject_container, subjectPicker);
        transaction.commit();
    }

    @Override
    public void showBusyItems(ArrayList<BusyList> busyItems) {
        busyListDialog.setBusyLists(busyItems);
        busyListDialog.show(getSupportFragmentManager(), BusyListDialog.TAG);
    }

    @Override
    public void showMessage(String message) {
        progressDialog.showMessage(message);
    }

    @Override
    public void hideMessage() {
        progressDialog.hideMessage();
    }

    /**
     * A new controller is created before dismissing, so the dismiss goes through a fresh
     * controller.
     */
    @Override
    public void dismissMessage() {
        progressDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        progressDialog.dismissMessage();
    }

    @Override
    public void onBaseAction() {
        ErrorHandler.showPermissionDenied(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_assign, menu);
        return true;
    }

    /**
     * Either id can be null when nothing is selected or the not-assigned entry is chosen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_assign) {
            presenter.submitAction(
                    subjectPicker.getSelectedCustomerId(),
                    subjectPicker.getSelectedTaskId());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the task id before the customer id, the opposite of submitAction's order. The
     * negative button clears the selected busy ids before cancelling, and other buttons are
     * ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                presenter.submitBusyList(subjectPicker.getSelectedTaskId(),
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
