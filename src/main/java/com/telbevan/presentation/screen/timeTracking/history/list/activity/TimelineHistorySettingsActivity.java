/*
 * Shows a radio group for choosing a TimeEntryMode for timeline history. Each choice, the apply
 * button and the reset menu item go to a TimelineHistoryRouter created in onCreate. The router
 * writes the current mode back through bindData, which checks the matching radio button. The
 * generated binding wires the views and click handlers when ButterKnife.bind runs, and that must
 * come before the toolbar setup and the router's first call.
 */
package com.telbevan.presentation.screen.timeTracking.history.list.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.presentation.timeline.history.data.TimelineHistoryRouter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.SelectableView;

import app.model.enums.TimeEntryMode;

public class TimelineHistorySettingsActivity extends AppCompatActivity implements SelectableView {

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, TimelineHistorySettingsActivity.class);
        activity.startActivity(starter);
    }

    /**
     * Filled by the binding class; package-private so that class can write them.
     */
    RadioGroup radioGroup;
    Toolbar toolbar;

    private TimelineHistoryRouter presenter;

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Apply button handler, reached through the binding's click listener.
     */
    public void onApply() {
        presenter.hideList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_history_settings);
        ButterKnife.bind(this);
        setupToolbar();
        // Created after binding, so any bindData call made during showDateRange finds radioGroup
        // set.
        presenter = new TimelineHistoryRouter(this);
        presenter.showDateRange();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        // Returns true directly, so the reset menu is shown without consulting the superclass.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.showMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bound to a radio button's checked-change event, which also fires with false on unchecking.
     * Only the true call is passed on, so each switch sends one mode.
     */
    public void spentFormatCheck(boolean checked) {
        if (checked) {
            presenter.onTimelineAction(TimeEntryMode.SPENT);
        }
    }

    public void startEndFormatCheck(boolean checked) {
        if (checked) {
            presenter.onTimelineAction(TimeEntryMode.START_END);
        }
    }

    public void startSpentFormatCheck(boolean checked) {
        if (checked) {
            presenter.onTimelineAction(TimeEntryMode.START_SPENT);
        }
    }

    @Override
    public void bindData(TimeEntryMode mode) {
        // Switching on a null mode throws NullPointerException, and a mode not listed leaves the
        // selection unchanged. If the target button was not already checked, radioGroup.check
        // fires that button's checked-change listener, so the mode is reported back through
        // onTimelineAction.
        switch (mode) {
            case START_END:
                radioGroup.check(R.id.radio_button_start_end);
                break;
            case SPENT:
                radioGroup.check(R.id.radio_button_spent);
                break;
            case START_SPENT:
                radioGroup.check(R.id.radio_button_start_spent);
                break;
        }
    }

}
