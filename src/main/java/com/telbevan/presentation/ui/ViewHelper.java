package com.telbevan.presentation.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.presentation.TelbeVanApp;

/**
 * Helpers class to reduce boilerplate code inside controllers.
 */
public class ViewHelper {
    /**
     * Entries correspond by index with greetingPictures, so both arrays must keep the same length
     * and order.
     */
    private static final int[] greetingTexts = new int[]{ R.string.text_greeting_page_one,
            R.string.text_greeting_page_two, R.string.text_greeting_page_three,
            R.string.text_greeting_page_four, R.string.text_greeting_page_five };
    private static final int[] greetingPictures = new int[]{ R.drawable.greeting_picture_one,
            R.drawable.greeting_picture_two, R.drawable.greeting_picture_three,
            R.drawable.greeting_picture_four, R.drawable.greeting_picture_five };


    public static int[] getGreetingTexts() {
        // Returns the shared array itself; writing to it changes it for every caller.
        return greetingTexts;
    }

    public static int[] getGreetingPictures() {
        return greetingPictures;
    }

    /**
     * Modify {@link com.telbevan.R.id#action_date_range} icon
     * according to active date range.
     *
     * @param menu        Or null, if just to avoid null check in views.
     * @param activeRange {@code true} If date range is non default e.g. {@code true} when date range is set.
     */
    public static void setDateRangeIcon(Menu menu, boolean activeRange) {
        if (menu != null) {
            applyDateRangeIcon(menu, activeRange);
        }
    }

    /**
     * Modify {@link com.telbevan.R.id#action_filter} icon
     * according to active filter.
     *
     * @param menu      Or null, if just to avoid null check in views.
     * @param activeTag {@code true} If filter is non empty.
     */
    public static void setFilterIcon(Menu menu, boolean activeTag) {
        if (menu != null) {
            applyFilterIcon(menu, activeTag);
        }
    }

    /**
     * Set up the Close icon for the given action bar.
     */
    public static void setCloseNavigation(ActionBar actionBar) {
        enableHomeUp(actionBar);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_primary_dark_24dp);
    }

    public static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public static void setRefreshColors(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorNegative,
                R.color.colorPositive, R.color.colorAttention);
    }

    private static void applyFilterIcon(Menu menu, boolean activeFilter) {
        // The menu must contain action_filter, otherwise findItem returns null.
        menu.findItem(R.id.action_filter).setIcon(activeFilter ? R.drawable.ic_menu_toolbar_filter_active
                : R.drawable.ic_menu_toolbar_filter_inactive);
    }

    private static void applyDateRangeIcon(Menu menu, boolean activeRange) {
        // The menu must contain action_date_range, otherwise findItem returns null.
        menu.findItem(R.id.action_date_range).setIcon(activeRange ?
                R.drawable.ic_menu_toolbar_date_range_active : R.drawable.ic_menu_toolbar_date_range_inactive);
    }

    /**
     * Set up search view for list filtering.
     *
     * @param menu          {@link Menu} with inflated {@link com.telbevan.R.id#action_search} menu item.
     * @param query         Contains the String that will be displayed in the {@link SearchView} or null.
     * @param hint          Unused.
     * @param queryListener Text change listener.
     * @param actionListener Expand behavior listener.
     * @return Ready to use SearchView.
     */
    public static SearchView setupSearchView(Menu menu, String query, @Deprecated String hint,
                                             SearchView.OnQueryTextListener queryListener,
                                             MenuItem.OnActionExpandListener actionListener) {
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Without this, SearchView keeps its default maximum width and cannot fill the toolbar
        // when expanded.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(TelbeVanApp.getAppContext().getString(R.string.at_least_3_chars));
        searchView.setIconifiedByDefault(true);
        // Listeners are attached before a saved query is restored, so restoring it reaches them.
        searchView.setOnQueryTextListener(queryListener);
        searchMenuItem.setOnActionExpandListener(actionListener);
        if (query != null) {
            // The item is expanded before the query is set, so the restored text appears in a
            // visible field. Passing true also submits it to queryListener.
            searchMenuItem.expandActionView();
            searchView.setQuery(query, true);
        }
        return searchView;
    }

    /**
     * Attach a LinearLayoutManager and the given adapter.
     */
    public static RecyclerView setupRecyclerView(Context c, RecyclerView recyclerView,
                                                 RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(c));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Create ArrayAdapter for using with dropdowns.
     *
     * @param context Activity Context.
     */
    public static ArrayAdapter<String> createDropdownAdapter(Context context) {
        // Returns an empty adapter; the caller adds the items.
        return new ArrayAdapter<>(context, R.layout.item_dropdown_popup);
    }

    /**
     * Hide last item decoration.
     *
     * @param recycler List of items.
     */
    public static void addNoTrailingDivider(RecyclerView recycler) {
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(),
                DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The last adapter position gets zero offsets and every other item gets the normal
                // divider offsets. With an empty adapter the comparison is against -1.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });
    }

    public static void clearErrorIfUnchanged(CharSequence s, TextInputLayout inputLayout) {
        // The error is cleared only when s is the field's own text.
        if (s == inputLayout.getEditText().getText()) {
            inputLayout.setError(null);
        }
    }
}
