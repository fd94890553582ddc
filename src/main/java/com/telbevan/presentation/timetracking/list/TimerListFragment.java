/*
 * Sets up the shared recycler-list screen for timers: it supplies the timer adapter, a
 * TimerListLoader presenter bound to this fragment and the empty-list text, turns search off,
 * gives no floating-button listener and uses the R.menu.empty menu.
 */
package com.telbevan.presentation.timetracking.list;

import android.view.View;

import com.telbevan.R;
import com.telbevan.presentation.abstractions.AbstractRecyclerFragment;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.adapter.TimerAdapter;
import com.telbevan.presentation.timetracking.load.TimerListLoader;
import com.telbevan.presentation.screen.timeTracking.tracker.details.activity.TimerDetailsActivity;

public class TimerListFragment extends AbstractRecyclerFragment {

    /**
     * Plain factory that returns a new fragment with no arguments set.
     */
    public static TimerListFragment setupRecyclerView() {
        return new TimerListFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new TimerAdapter();
        // The adapter position is passed to the details screen, not a timer id.
        adapter.setItemClickListener((v, position) -> TimerDetailsActivity.start(getActivity(), position));
        return adapter;
    }

    @Override
    public ListPresenter createPresenter() {
        return new TimerListLoader(this);
    }

    @Override
    public String getEmptyListMessage() {
        return getString(R.string.title_time_tracker);
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public View.OnClickListener getFabClickListener() {
        return null;
    }

    @Override
    public int getMenuResId() {
        return R.menu.empty;
    }
}
