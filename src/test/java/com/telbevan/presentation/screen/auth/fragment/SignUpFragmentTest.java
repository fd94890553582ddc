/*
 * Robolectric tests of the sign-up form, reached from the greeting screen's sign-up button, then
 * the confirm screen and the first-setup screen that follows it. signUp fills in the form with a
 * fresh address and submits it; openSignUp keeps the activity controller so one test can take the
 * screen through the background and back. Field input, clicks, field errors and the error dialog
 * go through the helpers of LoginFragmentTest.
 */
package com.telbevan.presentation.screen.auth.fragment;

import static com.telbevan.presentation.screen.auth.fragment.LoginFragmentTest.click;
import static com.telbevan.presentation.screen.auth.fragment.LoginFragmentTest.error;
import static com.telbevan.presentation.screen.auth.fragment.LoginFragmentTest.shownMessage;
import static com.telbevan.presentation.screen.auth.fragment.LoginFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.auth.activity.AuthorizationActivity;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.screen.greeting.GreetingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {

    /**
     * Set by openSignUp so a test can drive the lifecycle of the screen it returned.
     */
    private ActivityController<AuthorizationActivity> controller;

    @Before
    public void setUp() {
        Backend.start();
    }

    private AuthorizationActivity openSignUp() {
        GreetingActivity greeting = Robolectric.buildActivity(GreetingActivity.class).setup().get();
        greeting.findViewById(R.id.button_greeting_sign_up).performClick();
        Intent next = shadowOf(greeting).getNextStartedActivity();
        // The controller is kept instead of only the activity.
        controller = Robolectric.buildActivity(AuthorizationActivity.class, next).setup();
        Backend.settle(100);
        return controller.get();
    }

    private Fragment shown(AuthorizationActivity auth) {
        return auth.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Submits equal passwords with the given email, then waits for the server's answer.
     */
    private AuthorizationActivity signUp(String email) {
        AuthorizationActivity auth = openSignUp();
        assertEquals(SignUpFragment.class, shown(auth).getClass());
        type(auth, R.id.text_input_layout_sign_up_email, email);
        type(auth, R.id.text_input_layout_sign_up_password, "newpass1");
        type(auth, R.id.text_input_layout_sign_up_password_repeat, "newpass1");
        click(auth, R.id.button_sign_up);
        Backend.settle(1000);
        return auth;
    }

    /** Sign up, the confirm screen (resend), then log in into first setup at its first page. */
    @Test
    public void signUpThenConfirmScreenResendsAndLogsIn() {
        // nanoTime gives a new address on each run, so the server never finds it already
        // registered.
        String email = "new." + System.nanoTime() + "@example.com";
        AuthorizationActivity auth = signUp(email);
        assertEquals(ConfirmFragment.class, shown(auth).getClass());
        String info = ((TextView) auth.findViewById(R.id.text_confirmation_instruction)).getText().toString();
        // The instruction text names the address the mail went to.
        assertTrue(info, info.contains(email));

        click(auth, R.id.button_confirmation_re_send_email);
        Backend.settle(1000);
        // The resend answer is shown as a banner.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.banner_re_send_email_response).getVisibility());

        click(auth, R.id.button_confirmation_login);
        Backend.settle(1000);
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(FirstSetupActivity.class.getName(), next.getComponent().getClassName());
        // First setup starts at its first page, 0; the default -1 would mean the extra was
        // missing.
        assertEquals(0, next.getIntExtra("page", -1));
    }

    /** Coming back to the confirm screen (from the mail app) logs in by itself. */
    @Test
    public void returningToTheConfirmScreenLogsIn() {
        AuthorizationActivity auth = signUp("back." + System.nanoTime() + "@example.com");
        // Takes the screen to the background and back, as when the user returns from the mail app.
        controller.pause().stop().restart().start().resume();
        // A longer wait for the log-in that starts on return.
        Backend.settle(1500);

        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(FirstSetupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signUpRefusesUnequalPasswordsAndShowsTheServerError() {
        AuthorizationActivity auth = openSignUp();
        type(auth, R.id.text_input_layout_sign_up_email, "someone@example.com");
        type(auth, R.id.text_input_layout_sign_up_password, "newpass1");
        type(auth, R.id.text_input_layout_sign_up_password_repeat, "newpass2");
        click(auth, R.id.button_sign_up);
        // Unequal passwords are flagged on the repeat field.
        assertEquals(auth.getString(R.string.error_passwords_not_equal),
                error(auth, R.id.text_input_layout_sign_up_password_repeat));
        // No dialog was shown, since unequal passwords are refused before any request.
        assertNull(shownMessage());

        // The first address is replaced with one the server already knows, and the repeat now
        // matches.
        type(auth, R.id.text_input_layout_sign_up_email, "maria@example.com");
        type(auth, R.id.text_input_layout_sign_up_password_repeat, "newpass1");
        click(auth, R.id.button_sign_up);
        Backend.settle(1000);
        assertEquals("This e-mail is already registered", shownMessage());
        // After the refusal the sign-up form stays shown.
        assertEquals(SignUpFragment.class, shown(auth).getClass());
    }
}
