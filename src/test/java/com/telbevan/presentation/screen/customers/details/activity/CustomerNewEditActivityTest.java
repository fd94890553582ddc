/*
 * Tests the customer create and edit form. A customer is made or opened from the list, fields are
 * typed through their TextInputLayout wrappers, the save menu item is clicked, and the result is
 * read back from the server rather than from the screen. find and count are the server-side reads:
 * find looks a customer up by its unique name and loads its full details, and count reads the
 * total the list request reports. Each save is followed by Drawer.settle() before its checks.
 */
package com.telbevan.presentation.screen.customers.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.Screens;
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.Drawer;
import com.telbevan.presentation.screen.customers.list.fragment.CustomerListFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerNewEditActivityTest {

    @Test
    public void createThenEditKeepsWhatWasSaved() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        CustomerListFragment list = (CustomerListFragment) Drawer.open(main, R.id.nav_customers);
        list.getView().findViewById(R.id.fab_customer_add).performClick();
        // The add button sits on the list fragment, but the form is started from the main
        // activity, so it is followed from main.get().
        CustomerNewEditActivity create = Screens.follow(main.get(), CustomerNewEditActivity.class);
        // every customer type of the company is offered, the last one too
        assertEquals(5, ((Spinner) create.findViewById(R.id.spinner_customer_new_edit_type)).getAdapter().getCount());
        String name = "Created " + System.nanoTime();
        // Only the name and email are typed; the registration date, country and state checked
        // below are filled in without any input, the date being today's in the default time zone.
        text(create, R.id.text_input_layout_customer_new_edit_name).setText(name);
        ((EditText) create.findViewById(R.id.edit_text_customer_new_edit_email)).setText("new@client.test");
        shadowOf(create).clickMenuItem(R.id.action_save);
        Drawer.settle();
        assertTrue(create.isFinishing());
        Customer saved = find(name);
        assertEquals("new@client.test", saved.getCustomerEmail());
        // getCustomerDateReg is compared as a string with the year-month-day ISO form that
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), saved.getCustomerDateReg());
        assertEquals("US", saved.getCustomerCountry());
        assertEquals("NY", saved.getCustomerState());

        Drawer.search(main, name);
        Drawer.row(list.getView().findViewById(R.id.recycler_view_customers_list), 0).performClick();
        CustomerDetailsActivity details = Screens.follow(main.get(), CustomerDetailsActivity.class);
        details.findViewById(R.id.fab_customer_details_edit).performClick();
        CustomerNewEditActivity edit = Screens.follow(details, CustomerNewEditActivity.class);
        assertEquals(name, text(edit, R.id.text_input_layout_customer_new_edit_name).getText().toString());
        // The discount goes in as 12.5 and is expected back as 12.50, with two decimal places.
        text(edit, R.id.text_input_layout_customer_new_edit_discount).setText("12.5");
        // One click is expected to leave the customer inactive, as the isActive check below
        // requires, so the switch starts on for a customer created as above.
        edit.findViewById(R.id.switch_customer_new_edit_active).performClick();
        ((EditText) edit.findViewById(R.id.edit_text_customer_new_edit_reason)).setText("Moved away");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Drawer.settle();
        assertTrue(edit.isFinishing());
        saved = find(name);
        assertEquals("12.50", saved.getCustomerDiscount());
        assertFalse(saved.isActive());
        assertEquals("Moved away", saved.getCustomerInactiveReason());
        // The email was not touched during the edit, so this checks that saving the form keeps the
        // fields it did not change.
        assertEquals("new@client.test", saved.getCustomerEmail());
        Backend.await(ApiProvider.getInstance().performAction(saved.getCustomerId()));
    }

    /** Saving the edit form untouched leaves the customer as it was, its state among them. */
    @Test
    public void untouchedEditKeepsEveryField() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        String name = "Kept " + System.nanoTime();
        int id = Drawer.newCustomer(name);
        Customer before = find(name);
        Drawer.open(main, R.id.nav_customers);
        Drawer.search(main, name);
        RecyclerView rows = main.get().findViewById(R.id.recycler_view_customers_list);
        Drawer.row(rows, 0).performClick();
        CustomerDetailsActivity details = Screens.follow(main.get(), CustomerDetailsActivity.class);
        details.findViewById(R.id.fab_customer_details_edit).performClick();
        CustomerNewEditActivity edit = Screens.follow(details, CustomerNewEditActivity.class);
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Drawer.settle();
        assertTrue(edit.isFinishing());
        Customer after = find(name);
        // Both sides are lists of nine values in the same order, so one assertion reports every
        // changed field at once, with before and after side by side in the failure message.
        assertEquals(List.of(before.getCustomerCountry(), before.getCustomerState(), before.getCustomerDateReg(),
                        before.getTypeName(), before.getCustomerCategoryName(), before.getCustomerDiscount(),
                        before.getCustomerStatus(), before.getCustomerInactiveReason(), before.getCustomerPhone()),
                List.of(after.getCustomerCountry(), after.getCustomerState(), after.getCustomerDateReg(),
                        after.getTypeName(), after.getCustomerCategoryName(), after.getCustomerDiscount(),
                        after.getCustomerStatus(), after.getCustomerInactiveReason(), after.getCustomerPhone()));
        Backend.await(ApiProvider.getInstance().performAction(id));
    }

    /** An empty name or a discount over 100 is refused on the screen: the error shows and nothing is sent. */
    @Test
    public void emptyNameAndDiscountOutOfRangeAreRefused() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        CustomerListFragment list = (CustomerListFragment) Drawer.open(main, R.id.nav_customers);
        list.getView().findViewById(R.id.fab_customer_add).performClick();
        CustomerNewEditActivity create = Screens.follow(main.get(), CustomerNewEditActivity.class);
        // The count is taken before any save so that it can be compared at the end; a customer
        // sent to the server would change it.
        String before = count();
        text(create, R.id.text_input_layout_customer_new_edit_discount).setText(".");
        // The second setText replaces the first, so the field holds 150 when Save is clicked.
        text(create, R.id.text_input_layout_customer_new_edit_discount).setText("150");
        shadowOf(create).clickMenuItem(R.id.action_save);
        Drawer.settle();
        TextInputLayout name = create.findViewById(R.id.text_input_layout_customer_new_edit_name);
        TextInputLayout discount = create.findViewById(R.id.text_input_layout_customer_new_edit_discount);
        // String.valueOf turns a null error into the text "null", so a missing error fails as a
        // plain mismatch and not as an exception.
        assertEquals("This field is required", String.valueOf(name.getError()));
        assertEquals("Discount must be between 0 and 100", String.valueOf(discount.getError()));
        assertFalse(create.isFinishing());

        // With the name now valid, the discount alone blocks the save, so this round checks that
        // one rule without the other.
        text(create, R.id.text_input_layout_customer_new_edit_name).setText("Refused " + System.nanoTime());
        shadowOf(create).clickMenuItem(R.id.action_save);
        Drawer.settle();
        assertTrue(discount.getError() != null);
        assertFalse(create.isFinishing());
        // The count is compared as a String, which is how getCount returns it.
        assertEquals(before, count());
    }

    /**
     * This reads the server's count as returned, a String, passing null where find passes a name.
     */
    private static String count() {
        return Backend.await(ApiProvider.getInstance().getCustomersList(1, 20, null, new ArrayList<>(), 0, 0)).getCount();
    }

    /**
     * This returns the EditText inside the TextInputLayout with that id; getEditText gives null if
     * the layout holds none, and the cast fails if the id names another kind of view.
     */
    static EditText text(Activity activity, int wrapperId) {
        return ((TextInputLayout) activity.findViewById(wrapperId)).getEditText();
    }

    /** The one customer of that name, as the server keeps it. */
    static Customer find(String name) {
        // The list search is used only to get the id; the full record the tests compare comes from
        // the details call after it.
        ArrayList<Customer> found = Backend.await(ApiProvider.getInstance()
                .getCustomersList(1, 20, name, new ArrayList<>(), 0, 0)).getCustomers();
        // Zero matches, or more than one, fail the test here; names ending in System.nanoTime()
        // keep the count at one.
        assertEquals(1, found.size());
        return Backend.await(ApiProvider.getInstance().getCustomerDetails(found.get(0).getCustomerId())).getCustomer();
    }
}
