/*
 * Checks that when the server's timer changes after the details screen has loaded it, a tapped
 * Stop or Resume leaves the screen open and clears its loading dialog. The timer is changed
 * through ApiProvider and TimeScreens.idle between loading and tapping, so each tap acts on what
 * the screen last saw.
 */
package com.telbevan.presentation.timer.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.timeTracking.tracker.details.activity.TimerDetailsActivity;
import com.telbevan.presentation.timetracking.TimeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiProvider;

/** The timer's state changes: an action the server refuses because the timer changed meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class TimerPresenterTest {

    /**
     * After the backend settles, the screen must still be open and no LoadingDialogFragment may
     * remain under its class-name tag.
     */
    private static void clickAndExpectTheScreenBack(TimerDetailsActivity details, int buttonId) {
        details.findViewById(buttonId).performClick();
        Backend.settle(1500);
        assertFalse(details.isFinishing());
        assertNull("loading dialog still shown",
                details.getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getName()));
    }

    @Test
    public void aStopOrResumeRefusedForAStaleTimerLeavesTheScreenUsable() {
        Backend.signIn("admin@example.com");
        TimeScreens.idle(1);
        Backend.await(ApiProvider.getInstance().getTimerActionsInt(1, null, 1));
        TimerDetailsActivity details = TimeScreens.openTimer("Alex Morgan");
        // Stops user 1's timer on the server, if it runs, after the screen has loaded it, so Stop
        // is tapped on an outdated state.
        TimeScreens.idle(1);
        clickAndExpectTheScreenBack(details, R.id.button_timer_details_stop);

        Backend.await(ApiProvider.getInstance().getTimerActionsInt(1, null, 1));
        Backend.await(ApiProvider.getInstance().getResponseTemplateById(1));
        // The reopen falls between these calls, so the screen loads before the last call runs and
        // Resume is tapped after it.
        details = TimeScreens.reopen(details);
        Backend.await(ApiProvider.getInstance().getResponseTemplateByIdR(1));
        clickAndExpectTheScreenBack(details, R.id.button_timer_details_resume);
    }
}
