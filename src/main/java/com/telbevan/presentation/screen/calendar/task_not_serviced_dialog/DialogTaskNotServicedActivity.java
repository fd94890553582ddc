/*
 * Shows a dialog-style screen for marking one event as not serviced. start packs the event id and
 * date, and onCreate reads them, binds the comment field and two buttons, and wires up a loading
 * controller and a TaskNotServicedPresenter. The positive button disables the inputs and hands the
 * id and comment to the presenter, which calls back through the FinishableView methods.
 * showMessage re-enables the inputs, and finishView opens the main screen with the Scheduler
 * fragment for the event's date.
 */
package com.telbevan.presentation.screen.calendar.task_not_serviced_dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.telbevan.R;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.FinishableView;
import com.telbevan.presentation.views.MessageView;

public class DialogTaskNotServicedActivity extends AppCompatActivity implements FinishableView {
    Button cancelButton;
    Button notServicedButton;
    TextInputEditText taskNotServicedCommentWrapper;
    private int eventId;
    private String eventDate;
    private MessageView presenter;
    private TaskNotServicedPresenter taskPresenter;

    public static void start(Activity context, int eventId, String eventDate) {
        Bundle anim = new Bundle();
        anim.putInt("eventId", eventId);
        anim.putString("eventDate", eventDate);
        Intent transactionIntent = new Intent(context, DialogTaskNotServicedActivity.class);
        transactionIntent.putExtras(anim);
        // The same bundle serves as the intent extras and as the options argument to
        // startActivity.
        context.startActivity(transactionIntent, anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside does not close the screen, so only the buttons or back navigation leave
        // it.
        setFinishOnTouchOutside(false);
        readArguments();
        setContentView(R.layout.dialog_task_not_serviced);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        taskPresenter = new TaskNotServicedPresenter(this);
    }

    private void readArguments() {
        // Assumes launch through start; without extras getExtras returns null and the reads below
        // throw.
        Bundle anim = getIntent().getExtras();
        eventId = anim.getInt("eventId");
        eventDate = anim.getString("eventDate");
    }

    public void onPositiveButtonClick(){
        onSubmitNotServiced();
    }

    private void onSubmitNotServiced() {
        KeyboardUtils.hideKeyboard(this, notServicedButton);
        // Inputs stay disabled until showMessage re-enables them; hideMessage and dismissMessage
        // leave them disabled.
        setInputsEnabled(false);
        taskPresenter.createNotServicedTask(eventId, taskNotServicedCommentWrapper.getText().toString());
    }

    public void onNegativeButtonClick() {
        onCancel();
    }

    private void onCancel() {
        KeyboardUtils.hideKeyboard(this, cancelButton);
        onBackPressed();
    }

    @Override
    public void dismissMessage() {
        presenter.dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        setInputsEnabled(true);
        presenter.showMessage(message);
    }

    @Override
    public void hideMessage() {
        presenter.hideMessage();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void finishView() {
        dismissMessage();
        // The event date passed here lets the main screen open the Scheduler fragment on that day.
        MainActivity.startWithFragment(this, "Scheduler", eventDate);
    }

    private void setInputsEnabled(boolean enabled) {
        taskNotServicedCommentWrapper.setEnabled(enabled);
        notServicedButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
    }
}
