/*
 * Drives the add-item screen of invoice creation as a user would, through the existing-service
 * picker, the asset picker, the quantity, cost and tax fields and the toolbar actions. Each test
 * opens the creation screen, reaches the add screen from it and checks the result on screen, in
 * the result intent or on the creation screen's item list and totals. The private helpers wrap
 * multi-screen steps: picking a service, reading the returned service, submitting a picker search
 * and swiping a row away with raw touch events.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static com.telbevan.presentation.screen.money.invoices.creation.InvoiceForm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.InvoiceService;
import com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationActivity;
import com.telbevan.presentation.screen.money.invoices.creation.add_services.asset_picker.AssetPickerActivity;
import com.telbevan.presentation.screen.money.invoices.creation.add_services.existing_service_picker.ExistingServicePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddItemToInvoiceActivityTest {

    @Test
    public void addsAPickedServiceWithAnAssetThenEditsItAndSwipesItAway() {
        InvoiceCreationActivity creation = open();
        customer(creation, "Acme Corp");
        AddItemToInvoiceActivity add = addScreen(creation);
        pickService(add, "Lawn mowing");
        byText(add, R.string.not_set).performClick();
        AssetPickerActivity assets = follow(add, AssetPickerActivity.class);
        // With Acme Corp as customer the asset picker offers two of that customer's assets.
        assertEquals(2, list(assets).getAdapter().getItemCount());
        clickRow(laidOut(list(assets)), "Warehouse yard");
        back(add, assets);
        type(add.findViewById(R.id.editTextQuantity), "2");
        // The three figures are subtotal, tax and total: 45.0 × 2 = 90.0, tax 7.9875 on it, and
        // 90.0 + 7.9875 = 97.9875.
        assertEquals("90.0 | 7.9875 | 97.9875", field(add, R.id.textView7).getText() + " | "
                + field(add, R.id.textView9).getText() + " | " + field(add, R.id.textView13).getText());
        clickMenu(add, R.id.toolbar_add);
        back(creation, add);

        assertEquals("[Lawn mowing | Warehouse yard | Price: | 45.0$ | Qty: | 2.0 | Subtotal: | 90.0$]", items(creation).toString());
        // the customer's 5 % off subtotal plus taxes
        assertEquals("90.00$ | 7.99$ | 4.90$ | 93.09$", totals(creation));

        RecyclerView items = creation.findViewById(R.id.recyclerServices);
        // Editing the first row reopens the add screen filled with that item's asset and quantity.
        items.getChildAt(0).findViewById(R.id.btnEdit).performClick();
        AddItemToInvoiceActivity edit = follow(creation, AddItemToInvoiceActivity.class);
        assertEquals("Warehouse yard", field(edit, R.id.textView3).getText().toString());
        assertEquals("2.0", ((TextView) edit.findViewById(R.id.editTextQuantity)).getText().toString());
        type(edit.findViewById(R.id.editTextQuantity), "3");
        clickMenu(edit, R.id.action_save);
        back(creation, edit);
        // Only quantity changed, so the subtotal is now 45.0 × 3 = 135.0.
        assertEquals("[Lawn mowing | Warehouse yard | Price: | 45.0$ | Qty: | 3.0 | Subtotal: | 135.0$]", items(creation).toString());

        // another customer: the item's asset (of the first customer) is cleared
        customer(creation, "Cedar Homes");
        assertEquals("[Lawn mowing | Not set | Price: | 45.0$ | Qty: | 3.0 | Subtotal: | 135.0$]", items(creation).toString());

        // Swiping the only row away empties the list and every total returns to zero.
        swipeLeft(items, 0);
        assertEquals("[]", items(creation).toString());
        assertEquals("0.00$ | 0.00$ | 0.00$ | 0.00$", totals(creation));
    }

    @Test
    public void eachLimitIsShownOnItsOwnFieldAndBlocksAdding() {
        // The name is left blank while each other field gets a value just past its limit.
        AddItemToInvoiceActivity add = addScreen(open());
        TextView name = field(add, R.id.textView17), cost = add.findViewById(R.id.editTextCost),
                qty = add.findViewById(R.id.editTextQuantity), tax1 = add.findViewById(R.id.editTextTax1),
                tax2 = add.findViewById(R.id.editTextTax2);
        type(cost, "10000000");
        // a lone decimal point is a number still being typed
        type(qty, ".");
        // 0.5 is a number but falls below the minimum quantity of 1.
        type(qty, "0.5");
        type(tax1, "101");
        // 100.5 shows that the percent cap also catches fractions above 100.
        type(tax2, "100.5");
        clickMenu(add, R.id.toolbar_add);
        // Gives the validation errors time to reach their fields.
        Backend.settle(100);
        assertEquals("Field can't be blank", error(name));
        assertEquals("Cost must not exceed 9999999", error(cost));
        assertEquals("Quantity must be at least 1", error(qty));
        assertEquals("Percent must not exceed 100", error(tax1));
        assertEquals("Percent must not exceed 100", error(tax2));
        // Any failed limit keeps the screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void thePickedServiceKeepsItsIdOnlyWhileItsFieldsAreUnchanged() {
        InvoiceCreationActivity creation = open();
        AddItemToInvoiceActivity add = addScreen(creation);
        pickService(add, "Mulch bag");
        clickMenu(add, R.id.toolbar_add);
        // Adding an unchanged picked service keeps its id, here 2.
        assertEquals(2, result(add).getItemId());

        add = addScreen(creation);
        pickService(add, "Mulch bag");
        // The picked service costs 8.50, so 9.00 is a change and the returned id drops to 0.
        type(add.findViewById(R.id.editTextCost), "9.00");
        clickMenu(add, R.id.toolbar_add);
        assertEquals(0, result(add).getItemId());

        add = addScreen(creation);
        pickService(add, "Mulch bag");
        // Changing the name alone also drops the id to 0.
        type(field(add, R.id.textView17), "Mulch");
        clickMenu(add, R.id.toolbar_add);
        assertEquals(0, result(add).getItemId());
    }

    @Test
    public void pickersSearchOnTheServerAndListNoAssetsWithoutACustomer() {
        AddItemToInvoiceActivity add = addScreen(open());
        byText(add, R.string.add_service_button_pick_existing).performClick();
        ExistingServicePickerActivity services = follow(add, ExistingServicePickerActivity.class);
        // Before any search the picker lists four services.
        assertEquals(4, list(services).getAdapter().getItemCount());
        submitSearch(services, "mulch");
        // A lowercase query still matches Mulch bag, leaving just that row.
        assertEquals("[Mulch bag | $ 8.50 | Item]", rows(list(services)).toString());

        byText(add, R.string.not_set).performClick();
        AssetPickerActivity assets = follow(add, AssetPickerActivity.class);
        // With no customer chosen the asset picker has no assets and shows its no-records view.
        assertEquals(View.VISIBLE, assets.findViewById(R.id.textNoRecords).getVisibility());
        assertEquals(0, list(assets).getAdapter().getItemCount());
    }

    /**
     * Opens the service picker, clicks the row with this name and returns to the add screen.
     */
    private static void pickService(AddItemToInvoiceActivity add, String name) {
        byText(add, R.string.add_service_button_pick_existing).performClick();
        ExistingServicePickerActivity services = follow(add, ExistingServicePickerActivity.class);
        clickRow(laidOut(list(services)), name);
        back(add, services);
    }

    private static InvoiceService result(AddItemToInvoiceActivity add) {
        // Fails unless the add screen has closed, because the result intent is read only after it
        // finishes.
        assertTrue(add.isFinishing());
        return shadowOf(add).getResultIntent().getParcelableExtra("service");
    }

    private static void submitSearch(ExistingServicePickerActivity picker, String query) {
        MenuItem item = ((Toolbar) picker.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        // Waits for the search view to open before the query is set.
        Backend.settle(500);
        ((SearchView) item.getActionView()).setQuery(query, true);
        // The query is submitted, and the wait covers the server search.
        Backend.settle(1000);
    }

    /** A finger drawn from the right edge of the row to the left of the list. */
    private static void swipeLeft(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // y is the row's vertical middle in the list's coordinates, so every event stays on that
        // row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the list's right edge.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, list.getWidth() - 10 - i * list.getWidth() / 12f, y, 0));
        // Lifting at x = 20 after 220 ms completes the leftward drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 20, y, 0));
        // Runs the main looper for two seconds so the swipe animation and the row removal can
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.settle(300);
    }
}
