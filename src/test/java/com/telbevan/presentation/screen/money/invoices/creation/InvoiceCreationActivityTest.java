/*
 * Drives the invoice creation form, which InvoiceForm.open reaches from the invoice list after
 * signing in as the admin. The InvoiceForm helpers type into fields, pick customers by name, add
 * items through AddItemToInvoiceActivity, and hand results back with back, settling the backend
 * after each step. The tests check the offered number, the customer's terms, notes and discount,
 * the validation of customer and items, the totals for percent and amount discounts, and what the
 * server stores after save. The last test uses the view model on its own.
 */
package com.telbevan.presentation.screen.money.invoices.creation;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static com.telbevan.presentation.screen.money.invoices.creation.InvoiceForm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.screen.customers.details.activity.CustomerNewEditActivity;
import com.telbevan.presentation.screen.money.invoices.creation.sending.SendCreatedInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class InvoiceCreationActivityTest {

    @Test
    public void newInvoiceTakesTheNextNumberAndThePickedCustomersTerms() {
        InvoiceCreationActivity creation = open();
        String next = Backend.await(ApiProvider.getInstance().getInvoiceNumber()).getInvoiceNumber();
        // field returns the view that follows the label with this id in its parent. Here that is
        // the invoice number, which must equal the server's next number.
        assertEquals(next, field(creation, R.id.textView10).getText().toString());

        customer(creation, "Acme Corp");
        assertEquals("Net 30", terms(creation));
        assertEquals("Deliver to the loading dock.", notes(creation));
        // Acme Corp brings its own terms, notes and a 5.00 discount. Blue Harbor Cafe has none, so
        // the company's defaults fill terms and notes and the discount drops to 0.00.
        assertEquals("5.00", discount(creation).getText().toString());

        // a customer without own terms and notes gets the company's
        customer(creation, "Blue Harbor Cafe");
        assertEquals("Payment due within 15 days.", terms(creation));
        assertEquals("Thank you for your business.", notes(creation));
        assertEquals("0.00", discount(creation).getText().toString());

        // a new customer made from the form is filled in once saved
        ArrayList<View> found = new ArrayList<>();
        // The new-customer button is matched by its label through findViewsWithText, which with
        // this flag also checks content descriptions. The first match is clicked.
        creation.getWindow().getDecorView().findViewsWithText(found, creation.getString(R.string.invoice_creation_button_new_customer),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        CustomerNewEditActivity newCustomer = follow(creation, CustomerNewEditActivity.class);
        String name = "Fresh Client " + System.nanoTime();
        ((TextInputLayout) newCustomer.findViewById(R.id.text_input_layout_customer_new_edit_name)).getEditText().setText(name);
        // Saving finishes the new-customer screen. back passes its result to the form, which then
        // puts the saved name in the customer field with no error.
        shadowOf(newCustomer).clickMenuItem(R.id.action_save);
        Backend.settle(800);
        back(creation, newCustomer);
        Backend.settle(800);
        TextView customer = creation.findViewById(R.id.autoCompleteCustomerName);
        assertEquals(name, customer.getText().toString());
        assertNull(error(customer));
    }

    @Test
    public void saveRefusesABlankOrUnknownCustomerAndAnInvoiceWithoutItems() {
        InvoiceCreationActivity creation = open();
        TextView customer = creation.findViewById(R.id.autoCompleteCustomerName);
        // Saving with the customer field empty gives "Field can't be blank". A name not among the
        // customers gives "Customer does not exist".
        click(byText(creation, R.string.invoice_creation_button_save));
        assertEquals("Field can't be blank", error(customer));

        customer(creation, "Nobody Ltd");
        assertEquals("Customer does not exist", error(customer));

        customer(creation, "Acme Corp");
        assertNull(error(customer));
        // With a known customer but no items, save shows a message and starts no activity.
        click(byText(creation, R.string.invoice_creation_button_save));
        assertTrue(text(creation).contains("You should add at least 1 item or service"));
        assertNull(shadowOf(creation).getNextStartedActivity());
    }

    @Test
    public void totalsTakeTheDiscountInPercentOrAsAnAmountAsTheServerDoes() {
        InvoiceCreationActivity creation = open();
        customer(creation, "Cedar Homes");
        // Items 100 x 2 and 50 x 1 give a 250.00 subtotal, and tax 10 on the first item gives
        // 20.00. A 10 percent discount on 250 + 20 = 270 is 27.00, leaving a total of 243.00.
        addItem(creation, "Roof repair", "100", "2", "10");
        addItem(creation, "Gutter check", "50", "1", "0");
        type(discount(creation), "10");
        assertEquals("250.00$ | 20.00$ | 27.00$ | 243.00$", totals(creation));

        // A discount of 150 is refused because it is above 100 percent.
        type(discount(creation), "150");
        assertEquals("Percent must not exceed 100", error(discount(creation)));

        // the other choice of the "discount in" group, labelled with the currency sign
        View percent = byText(creation, R.string.invoice_creation_discount_percent);
        // Child 1 of the percent label's parent is the currency choice. Switching to it resets the
        // discount to 0.00, and an amount of 15 gives 270 − 15 = 255.00.
        click(((ViewGroup) percent.getParent()).getChildAt(1));
        assertEquals("0.00", discount(creation).getText().toString());
        type(discount(creation), "15");
        assertEquals("250.00$ | 20.00$ | 15.00$ | 255.00$", totals(creation));

        String number = field(creation, R.id.textView10).getText().toString();
        // The number is read before saving, so serverInvoice can find the stored invoice by
        // searching for it. Marking it sent finishes the send screen, and the server holds total
        // 255.00, discount type "1" and sent "0".
        SendCreatedInvoiceActivity send = save(creation);
        byText(send, R.string.send_invoice_button_mark_sent).performClick();
        Backend.settle(1000);
        assertTrue(send.isFinishing());
        Invoice saved = serverInvoice(number);
        assertEquals("255.00", saved.getInvoiceTotal());
        assertEquals("1", saved.getInvoiceDiscountType());
        assertEquals("0", saved.getInvoiceSent());
    }

    @Test
    public void aCustomerTypedBeforeTheCustomerListArrivesIsRefusedNotACrash() {
        signInAdmin();
        // A new view model is given a customer name directly. The expected result is the
        // customer_doesnt_exist error rather than an exception.
        InvoiceCreationViewModel viewModel = new InvoiceCreationViewModel();
        viewModel.getCustomerName().setValue("Acme Corp");
        assertEquals(Integer.valueOf(R.string.customer_doesnt_exist), viewModel.getCustomerNameError().getValue());
    }

    private static String terms(InvoiceCreationActivity creation) {
        return ((TextInputLayout) creation.findViewById(R.id.tilTerms)).getEditText().getText().toString();
    }

    private static String notes(InvoiceCreationActivity creation) {
        return ((TextInputLayout) creation.findViewById(R.id.tilNotes)).getEditText().getText().toString();
    }

    /**
     * The EditText itself is returned, so error() can climb two parents to its TextInputLayout.
     */
    private static TextView discount(InvoiceCreationActivity creation) {
        return creation.findViewById(R.id.editTextDiscount);
    }
}
