/*
 * Checks the dashboard shown first after sign-in. The expected texts are built from the server's
 * own dashboard answer, so the test holds whatever figures the server holds. openMain signs in,
 * builds MainActivity and settles. amount reproduces the grouped, two-decimal number format that
 * the labels are compared against.
 */
package com.telbevan.presentation.screen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Dashboard;
import com.telbevan.presentation.screen.content.MainActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private static MainActivity openMain(String email) {
        Backend.signIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settle gives the screen room to show the server's answer before any view is read.
        Backend.settle(1000);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String amount(String value) {
        // Locale.US fixes a comma for grouping and a dot for decimals whatever the default locale;
        // for example "1234.5" becomes "1,234.50" and "0" becomes "0.00". A null value throws
        // NullPointerException, and a non-number throws NumberFormatException.
        return new DecimalFormat("##,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(value));
    }

    /** The admin's first screen shows the server's six figures, counted and formatted. */
    @Test
    public void dashboardShowsTheServersFigures() {
        MainActivity main = openMain("admin@example.com");
        Dashboard figures = Backend.await(ApiProvider.getInstance().getDashboard()).getDashboard();
        String currency = figures.getCurrency();

        // The first four labels share one form, the count in brackets followed by the amount and
        // the currency; income and loss below have no count.
        assertEquals("(" + figures.getOutstandingCount() + ") " + amount(figures.getOutstandingValue()) + " " + currency,
                text(main, R.id.text_dashboard_pending_amount_currency));
        assertEquals("(" + figures.getPaidCount() + ") " + amount(figures.getPaidValue()) + " " + currency,
                text(main, R.id.text_dashboard_paid_amount_currency));
        assertEquals("(" + figures.getPartialCount() + ") " + amount(figures.getPartialValue()) + " " + currency,
                text(main, R.id.text_dashboard_partial_amount_currency));
        assertEquals("(" + figures.getPastDueCount() + ") " + amount(figures.getPastDueValue()) + " " + currency,
                text(main, R.id.text_dashboard_past_due_amount_currency));
        assertEquals(amount(figures.getIncome()) + " " + currency, text(main, R.id.text_dashboard_income_amount_currency));
        assertEquals(amount(figures.getLoss()) + " " + currency, text(main, R.id.text_dashboard_loss_amount_currency));
    }

    /** A user without the right gets the server's 10029 answer: back to the main screen. */
    @Test
    public void permissionDeniedGoesBackToTheMainScreen() {
        MainActivity main = openMain("tom@example.com");
        // This clears the activities started during sign-in, so the one read below comes from the
        // dashboard tap.
        shadowOf(main).clearNextStartedActivities();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        Backend.settle(1000);

        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
