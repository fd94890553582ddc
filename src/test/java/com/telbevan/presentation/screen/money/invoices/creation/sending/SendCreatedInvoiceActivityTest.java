/*
 * Takes a new invoice from the creation screen to the send screen and checks each sending choice:
 * e-mail, mail and marking as sent. Each test fills a customer and one item, saves to reach the
 * send screen, sends, and then checks the screen state and the invoice the server holds under the
 * number shown on the creation screen. One test also checks that the new invoice appears in the
 * main list.
 */
package com.telbevan.presentation.screen.money.invoices.creation.sending;

import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static com.telbevan.presentation.screen.money.invoices.creation.InvoiceForm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SendCreatedInvoiceActivityTest {

    @Test
    public void theNewInvoiceIsCreatedAndSentByEmailThenShowsInTheList() {
        InvoiceCreationActivity creation = open();
        customer(creation, "Blue Harbor Cafe");
        addItem(creation, "Patio wash", "80", "1", "0");
        creation.findViewById(R.id.btnInvoiceDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March, shown as 03/15/2026 below.
        date.updateDate(2026, 2, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("03/15/2026", ((TextView) creation.findViewById(R.id.btnInvoiceDate)).getText().toString());
        // The number is read before saving so the invoice can be found on the server afterwards.
        String number = number(creation);
        SendCreatedInvoiceActivity send = save(creation);
        byText(send, R.string.text_invoice_sent_method_email).performClick();
        // Picking e-mail fills the recipient from the customer's contact.
        assertEquals("lena@blueharbor.example.com", field(send, R.id.textView40).getText().toString());
        clickMenu(send, R.id.toolbar_send);
        Backend.settle(1000);

        assertTrue(send.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        // After the send screen closes with RESULT_OK, the creation screen closes too.
        back(creation, send);
        assertTrue(creation.isFinishing());
        Invoice sent = serverInvoice(number);
        // The server stores "1" as the e-mail-sent flag.
        assertEquals("1", sent.getInvoiceSentEmail());
        // One item at 80 with quantity 1 and 0 tax gives a total of 80.00.
        assertEquals("80.00", sent.getInvoiceTotal());
        // The server keeps the picked date in year-month-day form.
        assertEquals("2026-03-15", sent.getInvoiceDate());
        resumeMain();
        assertTrue(rows(list(main)).toString().contains(number));
    }

    @Test
    public void theNewInvoiceIsSentByMail() {
        InvoiceCreationActivity creation = open();
        customer(creation, "Acme Corp");
        addItem(creation, "Hedge trim", "60", "1", "0");
        String number = number(creation);
        SendCreatedInvoiceActivity send = save(creation);
        // the e-mail form is filled from the customer, though mail is chosen
        assertEquals("john@acme.example.com", field(send, R.id.textView42).getText().toString());
        assertEquals("Hello John, please find the document attached.", field(send, R.id.textView45).getText().toString());
        byText(send, R.string.text_invoice_sent_method_snail_mail).performClick();
        clickMenu(send, R.id.toolbar_send);
        Backend.settle(1000);

        assertTrue(send.isFinishing());
        // Choosing mail sets the mail flag in the same "1" form.
        assertEquals("1", serverInvoice(number).getInvoiceSentSnailMail());
    }

    @Test
    public void sendingNeedsAnOptionAndARefusedInvoiceIsReported() {
        InvoiceCreationActivity creation = open();
        customer(creation, "Acme Corp");
        addItem(creation, "Hedge trim", "60", "1", "0");
        // The invoice number field is editable; 1001 is typed here so the save is refused later.
        type(field(creation, R.id.textView10), "1001");
        SendCreatedInvoiceActivity send = save(creation);
        clickMenu(send, R.id.toolbar_send);
        Backend.settle(300);
        // Sending before picking any option only shows a prompt.
        assertTrue(text(send).contains("Pick a sending option"));

        // 1001 is taken: the server refuses it
        byText(send, R.string.send_invoice_button_mark_sent).performClick();
        Backend.settle(1000);
        assertTrue(text(send).contains("Something went wrong"));
        // After the refusal the send screen stays open.
        assertFalse(send.isFinishing());
    }

    /**
     * Reads the invoice number the creation screen shows.
     */
    private static String number(InvoiceCreationActivity creation) {
        return field(creation, R.id.textView10).getText().toString();
    }
}
