/*
 * Checks where the start screen leads and how stored credentials reach the server. With no session
 * the splash opens the five-page welcome tour and finishes. With only a stored token and key it
 * opens the main screen and fills in the company name and role from the server. The third test
 * shows that changing only the stored key makes the server refuse a call that succeeded before.
 * The test backend is started before each test, and start() waits a second after building the
 * splash.
 */
package com.telbevan.presentation.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.greeting.GreetingActivity;
import com.telbevan.presentation.util.ApiErrorParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.viewpager.widget.ViewPager;

import app.api.ApiProvider;
import app.session.SessionStore;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Nothing signs in here, so a test that wants a session has to create one itself.
        Backend.start();
    }

    private static SplashActivity start() {
        // The wait lets the splash finish its checks and start the next screen before the test
        // reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.settle(1000);
        return splash;
    }

    /** Without a stored session the start shows the five-page welcome tour. */
    @Test
    public void startWithoutSessionShowsTheGreeting() {
        SplashActivity splash = start();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GreetingActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes after starting the greeting, so Back cannot return to it.
        assertTrue(splash.isFinishing());

        // The greeting is built from the intent the splash started, and its pager must hold five
        // pages.
        GreetingActivity greeting = Robolectric.buildActivity(GreetingActivity.class, next).setup().get();
        assertEquals(5, ((ViewPager) greeting.findViewById(R.id.view_pager_greeting)).getAdapter().getCount());
    }

    /** A stored session (token and key) of a set-up company goes to the main screen with the company details saved. */
    @Test
    public void signedInStartOpensTheMainScreen() {
        Backend.signIn("maria@example.com");
        // Only the token and key survive the clear. The splash must therefore fetch the company
        // details itself, which the name and role checks below prove.
        String token = SessionStore.getInstance().getToken(), key = SessionStore.getInstance().getKey();
        SessionStore.getInstance().clear();
        SessionStore.getInstance().setToken(token);
        SessionStore.getInstance().setKey(key);
        SplashActivity splash = start();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Both values come back from the server during the splash, not from the earlier sign-in.
        assertEquals("Greenline Services", SessionStore.getInstance().getName());
        assertEquals("2", SessionStore.getInstance().getUserRole());
    }

    /** AuthInterceptor sends the stored token and key: both are needed by the server. */
    @Test
    public void theStoredTokenAndKeyAuthenticateEachCall() {
        Backend.signIn("admin@example.com");
        // With the key from sign-in the call succeeds with status 1.
        assertEquals(Integer.valueOf(1), Backend.await(ApiProvider.getInstance().getCompany()).getStatus());

        // Replacing the key while keeping the token is enough to make the same call fail.
        SessionStore.getInstance().setKey("another-key");
        Throwable refused = Backend.awaitError(ApiProvider.getInstance().getCompany());
        // The failure is an HttpException. Its body is parsed into ApiError and must carry the
        // code 10030.
        ApiError error = ApiErrorParser.toApiError((HttpException) refused);
        assertEquals(10030, error.getCode());
    }
}
