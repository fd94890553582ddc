package com.telbevan.presentation.screen.money;

import static com.telbevan.Screens.texts;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.filter.EstimateFilterState;
import app.filter.InvoiceFilterState;
import app.filter.TransactionFilterState;
import app.model.enums.ListTab;
import app.settings.storage.AppSettings;
import app.store.DateRangeStore;
import com.telbevan.data.models.content.DateRange;

/** Steps shared by the tests of the money screens (estimates, invoices, expenses, transactions). */
public final class MoneyScreens {

    private MoneyScreens() {
    }

    /** Signs in as the admin with the company settings the login screen stores, and clears the lists' filters. */
    public static void signInAdmin() {
        Backend.signIn("admin@example.com");
        AppSettings.put("firstLaunch", false);
        EstimateFilterState.setEstimateFilter(null);
        InvoiceFilterState.setInvoiceFilter(null);
        TransactionFilterState.setTransactionFilter(null);
        for (ListTab tab : ListTab.values()) DateRangeStore.putRange(tab, new DateRange());
    }

    private static ActivityController<MainActivity> main;

    /** Opens the main screen and picks a drawer item, as the user does. */
    public static MainActivity openFromDrawer(int itemId) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = MoneyScreens.main.get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        Backend.settle(1000);
        return main;
    }

    /** Back on the main screen from one it started: it pauses and resumes, and its list reloads. */
    public static void resumeMain() {
        main.pause().resume();
        Backend.settle(1000);
    }

    /** Types into the search box of the screen's toolbar. */
    public static void search(Activity activity, String query) {
        MenuItem item = first(activity.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        Backend.settle(500); // the opened field reloads the list before the user types
        ((SearchView) item.getActionView()).setQuery(query, false);
        Backend.settle(1000);
    }

    /** A date n days ago as the lists show it (the company's format m/d/Y). */
    public static String daysAgo(int n) {
        return LocalDate.now().minusDays(n).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    /** Clicks a view and lets the main thread run, as between two taps of a user (ButterKnife's listeners drop a click that follows another at once). */
    public static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks an item of the activity's toolbar menu. */
    public static void clickMenu(Activity activity, int itemId) {
        Toolbar toolbar = first(activity.getWindow().getDecorView(), Toolbar.class);
        assertNotNull(toolbar.getMenu().findItem(itemId));
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** The shown list of the screen. */
    public static RecyclerView list(Activity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** The texts of each row the list holds (binding every row, also those out of sight). */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** Clicks the first shown row whose texts contain the given text. */
    public static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    public static String text(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
