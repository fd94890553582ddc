package com.telbevan.presentation.screen.customers;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiProvider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test support for the customer, employee and crew screens: sign in, open a drawer item, read rows. */
public final class Drawer {

    private Drawer() {
    }

    /**
     * Runs the main looper until no request has been in flight for a moment (at most 10 s), so that
     * every answer the screens asked for has been delivered, however slow the machine is.
     */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) ApiProvider.getInstance().getRetrofit().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000, quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 4) {
            Backend.settle(50);
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** Signs in as the login screen does (session, then the company details it saves) and opens the main screen. */
    public static ActivityController<MainActivity> signIn(String email) {
        Backend.signIn(email);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return main;
    }

    /** Picks a drawer item as a tap would and returns the screen it shows. */
    public static Fragment open(ActivityController<MainActivity> main, int itemId) {
        NavigationView navigation = main.get().findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        settle();
        return main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The screen below comes to the front again, as when the one on top closes. */
    public static void back(ActivityController<? extends Activity> below) {
        below.pause().resume();
        settle();
    }

    /** Taps an item of the screen's toolbar menu, as a user would. */
    public static void menu(Activity screen, int toolbarId, int itemId) {
        ((Toolbar) screen.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Opens the main screen's search field and types the text into it. */
    public static void search(ActivityController<MainActivity> main, String text) {
        MenuItem item = ((Toolbar) main.get().findViewById(R.id.toolbar_main)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        settle();
        ((SearchView) item.getActionView()).setQuery(text, false);
        settle();
    }

    /** A customer made through the API for a test that changes or removes it; returns its id. */
    public static int newCustomer(String name) {
        Backend.await(ApiProvider.getInstance().createCustomer(name, "2024-03-05", 2, 1, 0, "Closed for winter", 7.5f,
                "tabs@client.test", "Canada", "QC", "1 Main St", "Quebec City", "G1R 4P5", "5550100", "1", "www.tabs.test",
                "", "", "", ""));
        return Backend.await(ApiProvider.getInstance().getCustomersList(1, 20, name, new ArrayList<>(), 0, 0))
                .getCustomers().get(0).getCustomerId();
    }

    /** The texts of one view in each row the list holds. */
    public static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The row view shown for that position, laid out as on a tall screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
