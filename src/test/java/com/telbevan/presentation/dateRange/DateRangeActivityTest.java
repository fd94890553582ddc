/*
 * Tests the date range filter screen opened from the menus of the invoice and transaction lists.
 * Each test signs in as admin and opens a list from the drawer through MoneyScreens helpers. It
 * then follows the started DateRangeActivity, applies a range, and resumes the main screen to read
 * the filtered rows. The second test also checks that the chosen start date shows when the screen
 * is opened again and that reset removes the filter.
 */
package com.telbevan.presentation.dateRange;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateRangeActivityTest {

    @Before
    public void setUp() {
        signInAdmin();
    }

    /**
     * Opens the date dialog behind the button, sets the date with a 0-based month (a month value
     * of 3 becomes 2), and confirms.
     */
    private static void pick(DateRangeActivity screen, int buttonId, LocalDate date) {
        click(screen, buttonId);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(100);
    }

    @Test
    public void lastSevenDaysLimitsTheInvoiceList() {
        MainActivity main = openFromDrawer(R.id.nav_invoices);
        clickMenu(main, R.id.action_date_range);
        DateRangeActivity range = follow(main, DateRangeActivity.class);
        range.findViewById(R.id.radio_button_date_range_type_last_7_days).performClick();
        click(range, R.id.button_filter_apply);
        assertTrue(range.isFinishing());

        resumeMain();

        List<String> rows = rows(list(main));
        // Three days ago is inside the last seven days and ten days ago is outside them, so only
        // the first of these two invoices stays.
        assertTrue(rows.toString(), rows.contains("Evergreen School | 300.00 | 1004 | " + daysAgo(3)));
        assertFalse(rows.toString(), rows.contains("Blue Harbor Cafe | 80.00 | 1002 | " + daysAgo(10)));
    }

    @Test
    public void customRangeIsSentWithBothEndsReversedIsRefusedResetClearsIt() {
        MainActivity main = openFromDrawer(R.id.nav_transactions);
        clickMenu(main, R.id.action_date_range);
        DateRangeActivity range = follow(main, DateRangeActivity.class);
        pick(range, R.id.button_date_range_from, LocalDate.now().plusDays(1));
        click(range, R.id.button_filter_apply);
        // A start date of tomorrow lies after the end of the range, so applying is refused and the
        // screen stays open.
        assertFalse(range.isFinishing());

        pick(range, R.id.button_date_range_from, LocalDate.now().minusDays(15));
        pick(range, R.id.btnInvoiceDate, LocalDate.now().minusDays(6));
        click(range, R.id.button_filter_apply);
        assertTrue(range.isFinishing());
        resumeMain();

        // Both rows fall between 15 and 6 days ago, with the later date listed first.
        assertEquals(Arrays.asList("Van fuel | $ 60.00 | Credit card | " + daysAgo(6),
                "Acme Corp | $ 141.54 | Credit card | " + daysAgo(15)), rows(list(main)));

        clickMenu(main, R.id.action_date_range);
        range = follow(main, DateRangeActivity.class);
        assertEquals(daysAgo(15), ((Button) range.findViewById(R.id.button_date_range_from)).getText().toString());
        clickMenu(range, R.id.action_filter_reset);
        click(range, R.id.button_filter_apply);
        resumeMain();
        // Without the range, all four sample transactions come back.
        assertEquals(4, rows(list(main)).size());
    }
}
