/*
 * Drives the first-setup flow under Robolectric against a running Backend. A freshly signed-up
 * account opens the splash screen, which is expected to start FirstSetupActivity, and the tests
 * fill its three pages by typing into TextInputLayouts and pressing Next. After each step
 * Backend.settle lets pending work finish before the assertions read the shown page, the started
 * intent, or the company as the server returns it. signInNewAccount must run before startApp,
 * because the splash's routing depends on the signed-in account. The second test runs startApp
 * again after page one to check where the flow resumes.
 */
package com.telbevan.presentation.screen.firstSetup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.firstSetup.fragments.FirstSetupSecondFragment;
import com.telbevan.presentation.screen.firstSetup.fragments.FirstSetupThirdFragment;
import com.telbevan.presentation.screen.firstSetup.setting_up.SettingUpActivity;
import com.telbevan.presentation.screen.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiProvider;
import app.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class FirstSetupActivityTest {

    /** A new account (signed up on the server), signed in the way the login screen stores it. */
    static void signInNewAccount() {
        Backend.start();
        String email = "setup." + System.nanoTime() + "@example.com";
        Backend.await(ApiProvider.getInstance().signUp(email, "secret123", "secret123"));
        Backend.signIn(email);
    }

    /** The signed-in start: SplashActivity routes to the screen that it starts next. */
    static Intent startApp() {
        // setup() takes the activity through create, start and resume, and settle gives the splash
        // time to route. getNextStartedActivity then returns the intent it launched, or null if it
        // launched none.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.settle(1000);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * wrapperId must be the id of the TextInputLayout, not of its EditText, because the view is
     * cast before its inner field is set.
     */
    private static void type(Activity screen, int wrapperId, String text) {
        ((TextInputLayout) screen.findViewById(wrapperId)).getEditText().setText(text);
    }

    private static void next(Activity screen) {
        // The settle lets the save and the page swap finish, so callers can check page(setup)
        // right after.
        screen.findViewById(R.id.button_first_setup_next).performClick();
        Backend.settle(1000);
    }

    private static Fragment page(FirstSetupActivity setup) {
        // The fragment in the container frame tells which of the three pages is showing.
        return setup.getSupportFragmentManager().findFragmentById(R.id.frame_first_setup_container);
    }

    private static Company company() {
        // Reads the company back from the server, so assertions check what was saved rather than
        // what the screen shows.
        return Backend.await(ApiProvider.getInstance().getCompany()).getCompany();
    }

    @Test
    public void threePagesAreSavedThenSettingUpLeadsToTheMainScreen() {
        signInNewAccount();
        Intent next = startApp();
        // A new account must be routed from the splash to first setup. The same intent is passed
        // to buildActivity so the activity gets its extras.
        assertEquals(FirstSetupActivity.class.getName(), next.getComponent().getClassName());
        FirstSetupActivity setup = Robolectric.buildActivity(FirstSetupActivity.class, next).setup().get();
        Backend.settle(1000);

        type(setup, R.id.text_input_layout_first_setup_company_name, "Blue Lake Lawns");
        type(setup, R.id.text_input_layout_first_setup_first_name, "Lena");
        type(setup, R.id.text_input_layout_first_setup_last_name, "Moss");
        next(setup);
        assertEquals(FirstSetupSecondFragment.class, page(setup).getClass());

        type(setup, R.id.text_input_layout_first_setup_city, "Austin");
        type(setup, R.id.text_input_layout_first_setup_address, "5 Oak Rd");
        type(setup, R.id.text_input_layout_first_setup_zip, "73301");
        next(setup);
        assertEquals(FirstSetupThirdFragment.class, page(setup).getClass());

        // Choosing Monday here is later read back from the server as company week start 1.
        setup.findViewById(R.id.button_week_start_monday).performClick();
        next(setup);
        // Saving page three starts SettingUpActivity. By then the server company holds the typed
        // values and getCompanyFirst is "0"; the second test shows it is "1" while page one is
        // still unsaved.
        next = shadowOf(setup).getNextStartedActivity();
        assertEquals(SettingUpActivity.class.getName(), next.getComponent().getClassName());
        Company saved = company();
        assertEquals("Blue Lake Lawns", saved.getCompanyName());
        assertEquals("Moss", saved.getUserLastName());
        assertEquals("5 Oak Rd", saved.getCompanyAddress1());
        assertEquals(Integer.valueOf(1), saved.getCompanyWeekStart());
        assertEquals("0", saved.getCompanyFirst());

        SettingUpActivity settingUp = Robolectric.buildActivity(SettingUpActivity.class, next).setup().get();
        // idleFor moves the main looper's clock three seconds ahead so that SettingUpActivity's
        // delayed work runs. Only after that is btnGo expected to be visible, and clicking it
        // starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View go = settingUp.findViewById(R.id.btnGo);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(settingUp).getNextStartedActivity().getComponent().getClassName());
    }

    /** Required fields are refused on the screen, Previous goes back with the values kept, and a start
     *  after page one goes on at page two. */
    @Test
    public void requiredFieldsAndResumeAtTheLastPage() {
        signInNewAccount();
        FirstSetupActivity setup = Robolectric.buildActivity(FirstSetupActivity.class, startApp()).setup().get();
        Backend.settle(1000);
        // Two spaces count as empty. The company field shows the required error, and the server
        // company still has getCompanyFirst "1", so nothing was saved.
        type(setup, R.id.text_input_layout_first_setup_company_name, "  ");
        next(setup);
        assertEquals(setup.getString(R.string.error_field_required),
                ((TextInputLayout) setup.findViewById(R.id.text_input_layout_first_setup_company_name)).getError());
        assertEquals("1", company().getCompanyFirst());

        type(setup, R.id.text_input_layout_first_setup_company_name, "Pine Cleaners");
        type(setup, R.id.text_input_layout_first_setup_first_name, "Rui");
        type(setup, R.id.text_input_layout_first_setup_last_name, "Sousa");
        next(setup);
        // Only city is typed on page two, so the address field gets the required error, the page
        // stays on the second fragment, and no activity is started.
        type(setup, R.id.text_input_layout_first_setup_city, "Porto");
        next(setup);
        assertEquals(setup.getString(R.string.error_field_required),
                ((TextInputLayout) setup.findViewById(R.id.text_input_layout_first_setup_address)).getError());
        assertEquals(FirstSetupSecondFragment.class, page(setup).getClass());
        assertNull(shadowOf(setup).getNextStartedActivity());
        // Previous returns to page one and still shows the company name typed earlier.
        setup.findViewById(R.id.button_first_setup_previous).performClick();
        Backend.settle(300);
        assertEquals("Pine Cleaners", ((TextInputLayout) setup.findViewById(
                R.id.text_input_layout_first_setup_company_name)).getEditText().getText().toString());

        // Once page one is saved, a new start is routed to FirstSetupActivity with the int extra
        // "page" set to 2. SessionStore's name is then the saved company name.
        Intent resumed = startApp();
        assertEquals(FirstSetupActivity.class.getName(), resumed.getComponent().getClassName());
        assertEquals(2, resumed.getIntExtra("page", 0));
        assertEquals("Pine Cleaners", SessionStore.getInstance().getName());
    }
}
