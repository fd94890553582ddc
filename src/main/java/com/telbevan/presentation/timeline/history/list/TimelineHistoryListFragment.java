/*
 * Timeline history list screen built on AbstractRecyclerFragment. It supplies the adapter, a
 * TimelineHistoryListProvider as presenter, the floating button action and the options menu.
 * Tapping a row opens the details screen, and the button opens the create screen only for admins
 * or users with the "Employees" feature. The filter and date-range menu icons reflect
 * TimelineHistoryFilterState and DateRangeStore, and are set when the menu is built and again in
 * onResume, since the filter and date-range screens change that state while this fragment is in
 * the background.
 */
package com.telbevan.presentation.timeline.history.list;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.telbevan.R;
import com.telbevan.presentation.abstractions.AbstractRecyclerFragment;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.adapter.TimelineHistoryAdapter;
import com.telbevan.presentation.dateRange.DateRangeActivity;
import com.telbevan.presentation.timeline.history.data.TimelineHistoryListProvider;
import com.telbevan.presentation.screen.timeTracking.history.details.activity.TimelineHistoryDetailsActivity;
import com.telbevan.presentation.screen.timeTracking.history.details.activity.TimelineHistoryNewEditActivity;
import com.telbevan.presentation.screen.timeTracking.history.list.activity.TimelineHistoryFilterActivity;
import com.telbevan.presentation.screen.timeTracking.history.list.activity.TimelineHistorySettingsActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;

import app.model.enums.ListTab;
import app.filter.TimelineHistoryFilterState;
import app.store.DateRangeStore;

public class TimelineHistoryListFragment extends AbstractRecyclerFragment
{
    public static TimelineHistoryListFragment newInstance()
    {
        return new TimelineHistoryListFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter()
    {
        BaseRecyclerAdapter adapter = new TimelineHistoryAdapter();
        adapter.setItemClickListener((sender, item) ->
        {
            // The clicked item goes through Integer.valueOf to form the id handed to the details
            // screen.
            TimelineHistoryDetailsActivity.launch(getActivity(), Integer.valueOf(item));
        });
        return adapter;
    }

    @Override
    public View.OnClickListener getFabClickListener()
    {
        // Same permission check as the filter presenter uses; other users get null, so no create
        // action is wired to the button.
        if (Permissions.isAdminUser() || Permissions.hasFeature("Employees"))
        {
            return view -> TimelineHistoryNewEditActivity.start(getActivity());
        } else
        {
            return null;
        }
    }

    @Override
    public ListPresenter createPresenter()
    {
        return new TimelineHistoryListProvider(this);
    }

    @Override
    public String getEmptyListMessage()
    {
        return getString(R.string.title_timeline);
    }

    @Override
    public int getMenuResId()
    {
        return R.menu.timeline_history;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The icons show whether a filter or custom date range is active when the menu is built.
        ViewHelper.setFilterIcon(menu, TimelineHistoryFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.TIMELINE_HISTORY));


        // Each menu action's subscription is kept in compositeDisposable.
        compositeDisposable.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_date_range), () ->
                DateRangeActivity.start(getActivity(), ListTab.TIMELINE_HISTORY)));
        // The filter screen edits its own copy and stores it only when applied, which is why
        // onResume re-reads the state for the icons.
        compositeDisposable.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter), () ->
                TimelineHistoryFilterActivity.start(getActivity())));
        compositeDisposable.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_settings), () ->
                TimelineHistorySettingsActivity.start(getActivity())));


    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes both icons after returning from the filter or date-range screens, which change
        // the shared state they read.
        ViewHelper.setFilterIcon(menu, TimelineHistoryFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.TIMELINE_HISTORY));
    }

    @Override
    public boolean isSearchEnabled()
    {
        // Search is turned off for this list.
        return false;
    }
}
