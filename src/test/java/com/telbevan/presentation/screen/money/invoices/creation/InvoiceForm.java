package com.telbevan.presentation.screen.money.invoices.creation;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.texts;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.invoices.creation.add_services.AddItemToInvoiceActivity;
import com.telbevan.presentation.screen.money.invoices.creation.sending.SendCreatedInvoiceActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiProvider;

/** Steps shared by the invoice-creation tests: the form opened from the invoice list, filled as a user does. */
public final class InvoiceForm {

    public static MainActivity main;

    private InvoiceForm() {
    }

    /** Signs in as the admin and opens the form with the invoice list's "create" button. */
    public static InvoiceCreationActivity open() {
        signInAdmin();
        main = openFromDrawer(R.id.nav_invoices);
        main.findViewById(R.id.fab_invoices_new).performClick();
        return follow(main, InvoiceCreationActivity.class);
    }

    public static void customer(InvoiceCreationActivity creation, String name) {
        ((TextView) creation.findViewById(R.id.autoCompleteCustomerName)).setText(name);
        Backend.settle(800);
    }

    /** Adds an item typed by hand on the add-item screen. */
    public static void addItem(InvoiceCreationActivity creation, String name, String cost, String qty, String tax1) {
        AddItemToInvoiceActivity add = addScreen(creation);
        type(field(add, R.id.textView17), name);
        type(add.findViewById(R.id.editTextCost), cost);
        type(add.findViewById(R.id.editTextQuantity), qty);
        type(add.findViewById(R.id.editTextTax1), tax1);
        clickMenu(add, R.id.toolbar_add);
        back(creation, add);
    }

    public static AddItemToInvoiceActivity addScreen(InvoiceCreationActivity creation) {
        byText(creation, R.string.add_item_or_service).performClick();
        return follow(creation, AddItemToInvoiceActivity.class);
    }

    /** Save, and the send screen it opens. */
    public static SendCreatedInvoiceActivity save(InvoiceCreationActivity creation) {
        byText(creation, R.string.invoice_creation_button_save).performClick();
        return follow(creation, SendCreatedInvoiceActivity.class);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    public static void back(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Backend.settle(300);
    }

    public static void click(View view) {
        view.performClick();
        Backend.settle(100);
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
        Backend.settle(100);
    }

    /** The field or value that follows a label (by the label's id). */
    public static TextView field(Activity activity, int labelId) {
        View label = activity.findViewById(labelId);
        ViewGroup parent = (ViewGroup) label.getParent();
        View next = parent.getChildAt(parent.indexOfChild(label) + 1);
        return next instanceof TextInputLayout ? ((TextInputLayout) next).getEditText() : (TextView) next;
    }

    /** The texts of the item rows the form shows. */
    public static List<String> items(InvoiceCreationActivity creation) {
        Backend.settle(100);
        RecyclerView list = laidOut(creation.findViewById(R.id.recyclerServices));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** Subtotal, taxes, discount and total as the form shows them. */
    public static String totals(InvoiceCreationActivity creation) {
        return field(creation, R.id.textView21).getText() + " | " + field(creation, R.id.textView22).getText() + " | "
                + field(creation, R.id.textView23).getText() + " | " + field(creation, R.id.textView25).getText();
    }

    /** The error shown on a text field, or null. */
    public static String error(TextView field) {
        CharSequence error = ((TextInputLayout) field.getParent().getParent()).getError();
        return error == null ? null : error.toString();
    }

    public static View byText(Activity activity, int textId) {
        return byText(activity.getWindow().getDecorView(), activity.getString(textId));
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The list laid out, so that its rows can be clicked. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The invoice of this number as the server has it. */
    public static Invoice serverInvoice(String number) {
        for (Invoice invoice : Backend.await(ApiProvider.getInstance().getInvoices(1, 50, number, null, null, null, new ArrayList<>(), null, null)).getInvoices())
            if (number.equals(invoice.getInvoiceNumber())) return invoice;
        return null;
    }
}
