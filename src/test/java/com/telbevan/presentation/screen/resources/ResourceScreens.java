package com.telbevan.presentation.screen.resources;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.texts;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test steps shared by the equipment, services and assets tests: the screens as a user reaches them. */
public final class ResourceScreens {

    private ResourceScreens() {
    }

    /** Signs in as this user, opens the main screen and picks this drawer item. */
    public static ActivityController<MainActivity> openFromDrawer(String email, int navItemId) {
        Backend.signIn(email);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.settle(500);
        NavigationView nav = main.get().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(navItemId, 0);
        Backend.settle(1000);
        return main;
    }

    /** Comes back to this screen from one that has finished (pause, then resume). */
    public static <T extends Activity> T back(ActivityController<T> screen) {
        screen.pause().resume();
        Backend.settle(1000);
        return screen.get();
    }

    /** Clicks an item of the activity's toolbar menu (search, filter, reset). */
    public static void clickMenu(Activity activity, int toolbarId, int itemId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        Backend.settle(300);
    }

    /** Opens the toolbar's search box and types this text. */
    public static void search(Activity activity, String text) {
        search(activity, text, false);
    }

    /** Opens the toolbar's search box, types this text and, if asked, submits it. */
    public static void search(Activity activity, String text, boolean submit) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_main);
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        Backend.settle(500);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(text, submit);
        Backend.settle(1000);
    }

    /** The texts of each row the shown list holds (laid out or not), joined with " | ". */
    public static List<String> rows(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        if (recycler.getVisibility() != View.VISIBLE) return rows;
        for (int n = 0; n < adapter.getItemCount(); n++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(n));
            adapter.bindViewHolder(holder, n);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** Scrolls to the first row whose texts contain this text, clicks it, and builds the activity that starts. */
    public static <T extends Activity> T openRow(Activity activity, int recyclerId, String text, Class<T> next) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        List<String> rows = rows(activity, recyclerId);
        for (int n = 0; n < rows.size(); n++)
            if (rows.get(n).contains(text)) {
                recycler.scrollToPosition(n);
                Backend.settle(300);
                recycler.findViewHolderForAdapterPosition(n).itemView.performClick();
                return follow(activity, next);
            }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** The texts of the dialog shown last (an error: its title and button). */
    public static String shownDialog() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
