/*
 * Robolectric tests of the login form, reached the way a user reaches it: the greeting screen's
 * button starts the authorization screen from the intent it queued. Email sign-in, the Facebook
 * and Google buttons and the password-reset dialog are checked against the local Backend, through
 * the started activity, SessionStore and the error dialog. The static helpers open the screen,
 * type into and read TextInputLayout fields, click and wait, and read the dialog title.
 * SignUpFragmentTest reuses them.
 */
package com.telbevan.presentation.screen.auth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.auth.activity.AuthorizationActivity;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.screen.greeting.GreetingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiProvider;
import app.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Before
    public void setUp() {
        // Every helper settles and calls the Backend, so it is started before each test.
        Backend.start();
    }

    /** The greeting's "Log in" button opens the authorization screen with the login form. */
    static AuthorizationActivity openLogin() {
        GreetingActivity greeting = Robolectric.buildActivity(GreetingActivity.class).setup().get();
        greeting.findViewById(R.id.button_greeting_login).performClick();
        // The click only queues an intent in Robolectric, so the authorization screen is built
        // from it by hand.
        Intent next = shadowOf(greeting).getNextStartedActivity();
        AuthorizationActivity auth = Robolectric.buildActivity(AuthorizationActivity.class, next).setup().get();
        // A short wait lets the shown fragment finish its setup.
        Backend.settle(100);
        return auth;
    }

    /**
     * Finds the field by its TextInputLayout wrapper id and sets the text of the EditText inside
     * it.
     */
    static void type(Activity screen, int wrapperId, String text) {
        ((TextInputLayout) screen.findViewById(wrapperId)).getEditText().setText(text);
    }

    static CharSequence error(Activity screen, int wrapperId) {
        // Returns the error shown on the wrapper, or null when there is none.
        return ((TextInputLayout) screen.findViewById(wrapperId)).getError();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Every click is followed by a short wait, so any request it starts can be answered.
        Backend.settle(300);
    }

    /** The message of the error dialog the screens show (its title). */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    @Test
    public void signInWithEmailOpensTheMainScreen() {
        AuthorizationActivity auth = openLogin();
        Fragment shown = auth.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // The login form is the fragment shown first.
        assertEquals(LoginFragment.class, shown.getClass());

        type(auth, R.id.text_input_layout_login_email, "admin@example.com");
        type(auth, R.id.text_input_layout_login_password, "secret123");
        click(auth, R.id.button_login);
        // Extra wait, since signing in is followed by further requests before the next screen
        // starts.
        Backend.settle(1000);

        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The session holds the name the server knows for this account.
        assertEquals("Greenline Services", SessionStore.getInstance().getName());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedOnTheScreen() {
        AuthorizationActivity auth = openLogin();
        // Both fields are empty, so each gets the required error.
        click(auth, R.id.button_login);
        assertEquals(auth.getString(R.string.error_field_required), error(auth, R.id.text_input_layout_login_email));
        assertEquals(auth.getString(R.string.error_field_required), error(auth, R.id.text_input_layout_login_password));

        // Without an "@" the email gets the invalid error even though a password is given.
        type(auth, R.id.text_input_layout_login_email, "admin.example.com");
        type(auth, R.id.text_input_layout_login_password, "secret123");
        click(auth, R.id.button_login);
        assertEquals(auth.getString(R.string.error_email_invalid), error(auth, R.id.text_input_layout_login_email));
        // No screen is started and no token is stored, so the refusal happened before any sign-in.
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertNull(SessionStore.getInstance().getToken());
    }

    @Test
    public void wrongPasswordShowsTheServerError() {
        AuthorizationActivity auth = openLogin();
        type(auth, R.id.text_input_layout_login_email, "admin@example.com");
        type(auth, R.id.text_input_layout_login_password, "wrong-password");
        click(auth, R.id.button_login);
        Backend.settle(1000);

        // The dialog title carries the server's message unchanged.
        assertEquals("Wrong e-mail or password", shownMessage());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void facebookSignInReachesTheServerAndOpensFirstSetupForANewAccount() {
        // Sets the account the Facebook button signs in with; this id has no account on the server
        // yet.
        LoginManager.setAccount("fb-501", "fb.user@example.com", "Fiona", "Baker");
        AuthorizationActivity auth = openLogin();
        click(auth, R.id.btnFacebookLogin);
        Backend.settle(1000);

        Intent next = shadowOf(auth).getNextStartedActivity();
        // A new account goes to first setup instead of the main screen.
        assertEquals(FirstSetupActivity.class.getName(), next.getComponent().getClassName());
        // the server made the account, and the stored session is that account's
        assertEquals("fb.user@example.com",
                Backend.await(ApiProvider.getInstance().getCompany()).getCompany().getCompanyEmail());
    }

    @Test
    public void refusedSocialSignInShowsTheServerError() {
        // This account is one the server refuses to sign in.
        LoginManager.setAccount("fb-404", "sam@example.com", "Sam", "Reed");
        AuthorizationActivity auth = openLogin();
        click(auth, R.id.btnFacebookLogin);
        Backend.settle(1000);

        assertEquals("Your account is disabled", shownMessage());
        assertNull(shadowOf(auth).getNextStartedActivity());
        // A refused sign-in stores no token.
        assertNull(SessionStore.getInstance().getToken());
    }

    @Test
    public void googleSignInOfAKnownAccountOpensTheMainScreen() {
        // Sets the account Google sign-in returns; its email belongs to the existing admin
        // account.
        GoogleSignIn.setSignedInAccount("g-77", "admin@example.com", "Ada", "Admin");
        AuthorizationActivity auth = openLogin();
        click(auth, R.id.btnGoogleLogin);
        // The Google button starts a sign-in activity, and its result has to be handed back.
        Intent signIn = shadowOf(auth).getNextStartedActivity();
        // An OK result completes the Google sign-in flow.
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        Backend.settle(1000);

        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Greenline Services", SessionStore.getInstance().getName());
    }

    @Test
    public void passwordResetSendsTheMailAndShowsTheBanner() {
        AuthorizationActivity auth = openLogin();
        type(auth, R.id.text_input_layout_login_email, "maria@example.com");
        click(auth, R.id.button_login_forgot_password);
        // The reset dialog starts with the email typed in the login form.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout email = dialog.findViewById(R.id.text_input_layout_reset_password_email);
        assertEquals("maria@example.com", email.getEditText().getText().toString());

        email.getEditText().setText("maria@");
        // An incomplete address keeps the send button disabled.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        email.getEditText().setText("maria@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle(1000);

        // A successful reset shows the banner on the authorization screen.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.banner_reset_password_response).getVisibility());
    }

    @Test
    public void passwordResetOfAnUnknownEmailShowsTheServerMessage() {
        AuthorizationActivity auth = openLogin();
        type(auth, R.id.text_input_layout_login_email, "nobody@example.com");
        click(auth, R.id.button_login_forgot_password);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle(1000);

        // An unknown email makes the server answer with a message that is shown in the dialog.
        assertEquals("No account with this e-mail", shownMessage());
        // The banner stays hidden when the server refuses the reset.
        assertNotEquals(View.VISIBLE, auth.findViewById(R.id.banner_reset_password_response).getVisibility());
    }
}
