/*
 * Tests the upgrade prompt and the support screens of PlanOutgrownActivity and
 * ContactSupportActivity. The first test signs in with a standard account, opens the customer list
 * from the drawer and taps add. It then builds the started PlanOutgrownActivity by hand and
 * follows the dial, mail and policy actions of its support fragment through the intents they
 * start. The second test builds the contact support screen on its own and checks its dial and mail
 * intents.
 */
package com.telbevan.presentation.general.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.general.fragment.PlanOutgrownFragment;
import com.telbevan.presentation.general.fragment.SupportFragment;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class PlanOutgrownActivityTest {

    /**
     * Returns the fragment currently in the prompt's container; the support button swaps it, so
     * its class shows which page is up.
     */
    private static Fragment shown(PlanOutgrownActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_plan_outgrown_container);
    }

    /** A standard account's "add customer" shows the upgrade prompt; its support page dials, mails and opens the policy. */
    @Test
    public void standardAccountGetsTheUpgradePromptAndContactSupport() {
        Backend.signIn("lee@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle(800);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_customers, 0);
        Backend.settle(800);
        // Drops the intents started while opening the drawer item, so the next read returns the
        // one started by the add button.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.fab_customer_add).performClick();

        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanOutgrownActivity.class.getName(), prompt.getComponent().getClassName());
        // Robolectric does not start activities by itself, so the prompt is built from the
        // captured intent.
        PlanOutgrownActivity screen = Robolectric.buildActivity(PlanOutgrownActivity.class, prompt).setup().get();
        assertEquals(PlanOutgrownFragment.class, shown(screen).getClass());

        screen.findViewById(R.id.button_plan_outgrown_support).performClick();
        // Lets the fragment transaction run on the main looper before the container is checked.
        Backend.settle(100);
        assertEquals(SupportFragment.class, shown(screen).getClass());
        screen.findViewById(R.id.text_support_phone_number).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
        Backend.settle(100);
        screen.findViewById(R.id.text_support_email).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(screen).getNextStartedActivity().getAction());
        Backend.settle(100);
        screen.findViewById(R.id.button_support_privacy_policy).performClick();
        Backend.settle(100);
        // The policy button starts an intent for WebViewActivity, which is built here so the URL
        // it loads can be checked.
        Intent page = shadowOf(screen).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://www.company.example/policy",
                shadowOf((WebView) web.findViewById(R.id.web_view_main)).getLastLoadedUrl());
    }

    /** The contact-support screen of the completion banner: dial and mail. */
    @Test
    public void contactSupportDialsAndMails() {
        // Built without a sign-in and without intent extras.
        ContactSupportActivity screen = Robolectric.buildActivity(ContactSupportActivity.class).setup().get();
        screen.findViewById(R.id.text_support_phone_number).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
        Backend.settle(100);
        screen.findViewById(R.id.text_support_email).performClick();
        Backend.settle(100);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@vendor.example", mail.getDataString());
    }
}
