/*
 * Checks the expenses screen of the main activity for the admin: the expense list, the categories
 * on its second tab, toolbar search, and an expense's details. Each test opens the screen from the
 * drawer and reads the rows through the MoneyScreens helpers, settling the backend after each
 * change.
 */
package com.telbevan.presentation.screen.money.expenses.list.fragment;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.expenses.details.activity.ExpenseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpensesTopFragmentTest {

    @Before
    public void setUp() {
        signInAdmin();
    }

    @Test
    public void listsExpensesAndTheirCategories() {
        MainActivity main = openFromDrawer(R.id.nav_expenses);
        List<String> rows = rows(list(main));
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("Boots for Maria"));

        ((TabLayout) main.findViewById(R.id.tabs_expenses_list)).getTabAt(1).select();
        Backend.settle(1000);

        assertEquals(Arrays.asList("Fuel", "Repairs", "Supplies"), rows(list(main)));
    }

    @Test
    public void searchStartsAtThreeCharactersAndClearsBelow() {
        MainActivity main = openFromDrawer(R.id.nav_expenses);
        // "bo" has two characters, so all three rows stay. "boo" narrows the list to one, and
        // going back to "bo" shows all three again instead of keeping the last result.
        search(main, "bo");
        assertEquals(3, rows(list(main)).size());

        search(main, "boo");
        assertEquals(1, rows(list(main)).size());

        search(main, "bo");
        assertEquals(3, rows(list(main)).size());
    }

    @Test
    public void expenseRowOpensItsDetails() {
        MainActivity main = openFromDrawer(R.id.nav_expenses);
        // The details screen is then expected to show "Maria", "45.00", "Cash" and "Safety gear".
        clickRow(list(main), "Boots for Maria");
        ExpenseDetailActivity details = follow(main, ExpenseDetailActivity.class);

        String shown = text(details);
        assertTrue(shown, shown.contains("Maria"));
        assertTrue(shown, shown.contains("45.00"));
        assertTrue(shown, shown.contains("Cash"));
        assertTrue(shown, shown.contains("Safety gear"));
    }
}
