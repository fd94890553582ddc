/*
 * Checks the transactions list opened from the drawer by a signed-in admin. It covers the full
 * list, a search, the filter screen by type, pay method and customer, and the details of an
 * expense. All screen work goes through the MoneyScreens helpers. Rows are compared as joined text
 * of name, amount, pay method and a date given as days before today, so the expectations hold on
 * whatever day the tests run.
 */
package com.telbevan.presentation.transactions.overview;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.transactions.details.activity.TransactionDetailsActivity;
import com.telbevan.presentation.screen.money.transactions.list.activity.TransactionFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Each test signs in as admin in setUp and opens the list afresh from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsFragmentTest {

    @Before
    public void setUp() {
        signInAdmin();
    }

    @Test
    public void listsAndSearchesTransactions() {
        MainActivity main = openFromDrawer(R.id.nav_transactions);
        // Before any search or filter, the backend's data gives four transactions.
        List<String> rows = rows(list(main));
        assertEquals(4, rows.size());

        // The lowercase query still finds Evergreen School, leaving only its check payment from a
        // day ago.
        search(main, "evergreen");

        assertEquals(Collections.singletonList("Evergreen School | $ 100.00 | Check | " + daysAgo(1)), rows(list(main)));
    }

    @Test
    public void filtersTransactionsByTypeAndPayMethod() {
        MainActivity main = openFromDrawer(R.id.nav_transactions);
        clickMenu(main, R.id.action_filter);
        TransactionFilterActivity filter = follow(main, TransactionFilterActivity.class);
        // With invoice type and credit card both ticked, the expected single row is Acme Corp's
        // credit card payment from 15 days ago.
        filter.findViewById(R.id.check_box_transaction_filter_type_invoice).performClick();
        filter.findViewById(R.id.check_box_transaction_filter_pay_method_credit_card).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());

        // The main screen is resumed after the filter screen closes, so the list shows the
        // filtered rows.
        resumeMain();

        assertEquals(Collections.singletonList("Acme Corp | $ 141.54 | Credit card | " + daysAgo(15)), rows(list(main)));
    }

    @Test
    public void filtersTransactionsByAKnownCustomerOnly() {
        MainActivity main = openFromDrawer(R.id.nav_transactions);
        clickMenu(main, R.id.action_filter);
        TransactionFilterActivity filter = follow(main, TransactionFilterActivity.class);
        AutoCompleteTextView customer = filter.findViewById(R.id.auto_complete_text_dropdown_customer);
        // A partial customer name keeps Apply disabled, and only the full known name enables it.
        customer.setText("Blue Harbor");
        assertFalse(filter.findViewById(R.id.button_filter_apply).isEnabled());
        customer.setText("Blue Harbor Cafe");
        assertTrue(filter.findViewById(R.id.button_filter_apply).isEnabled());
        filter.findViewById(R.id.button_filter_apply).performClick();

        resumeMain();

        assertEquals(Collections.singletonList("Blue Harbor Cafe | $ 50.00 | Cash | " + daysAgo(25)), rows(list(main)));
    }

    @Test
    public void expenseTransactionShowsItsDetails() {
        MainActivity main = openFromDrawer(R.id.nav_transactions);
        clickRow(list(main), "Van fuel");
        TransactionDetailsActivity details = follow(main, TransactionDetailsActivity.class);

        // The details text must contain the type Expense, the description, the amount, the pay
        // method and Weekly refill.
        String shown = text(details);
        assertTrue(shown, shown.contains("Expense"));
        assertTrue(shown, shown.contains("Van fuel"));
        assertTrue(shown, shown.contains("$ 60.00"));
        assertTrue(shown, shown.contains("Credit card"));
        assertTrue(shown, shown.contains("Weekly refill"));
    }
}
