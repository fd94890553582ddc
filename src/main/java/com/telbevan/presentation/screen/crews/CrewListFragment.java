/*
 * Shows a paged list of crews with pull-to-refresh, asking for more as the user nears the end.
 * onCreateView binds the views, sets up the recycler and swipe layout, then creates a
 * CrewListPresenter and starts the first-page load. From then on the presenter drives the screen
 * through the CrewListView callbacks here, while swipes and scrolls call back into it. The bound
 * view fields are set only between onCreateView and onDestroyView.
 */
package com.telbevan.presentation.screen.crews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Crew;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.CrewListView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.adapter.CrewsAdapter;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;

import java.util.ArrayList;

public class CrewListFragment extends Fragment implements CrewListView, SwipeRefreshLayout.OnRefreshListener {

    private CrewListPresenter presenter;
    private LinearLayoutManager layoutManager;
    private CrewsAdapter adapter;
    private Unbinder unbinder;

    private MessageView loadingDialog;
    /**
     * Package-private because the binding class in this package assigns these four fields directly
     * and nulls them on unbind.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView textEmptyList;
    ProgressBar progressBar;

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CrewsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL) {
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // request the next page once the end of the list comes into view
                boolean isLastVisible = (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount();
                // Example: 8 rows on screen starting at position 12 with 20 items gives 8 + 12 =
                // 20 >= 20, so the presenter is asked; starting at position 5 gives 13 < 20 and
                // nothing happens.
                if (isLastVisible) {
                    // This fires on each scroll step near the end; the presenter decides whether a
                    // request is actually sent.
                    presenter.loadMoreItems(layoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    public static CrewListFragment newInstance() {

        Bundle args = new Bundle();
        CrewListFragment fragment = new CrewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void showEmptyState() {
        // This and showCrewList flip the same two views in opposite ways, so only one of the empty
        // text and the list is visible after either call.
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showCrewList() {
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCrew(ArrayList<Crew> items) {
        adapter.setCrews(items);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // A swipe reloads from the first page, replacing the list instead of adding to it.
        presenter.loadCrews();
    }

    @Override
    public void appendCrew(ArrayList<Crew> crews) {
        adapter.addCrews(crews);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crews_list, container, false);
        // Binding comes first since every later step uses the bound views; the title line after it
        // assumes the host is an AppCompatActivity with a support action bar.
        unbinder = ButterKnife.bind(this, view);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.title_crews_list));
        loadingDialog = LoadingDialogFragment.createController(TelbeVanApp.getAppContext(), getFragmentManager());

        // Created before setupRecyclerView, which attaches it and whose scroll listener reads it.
        layoutManager = new LinearLayoutManager(TelbeVanApp.getAppContext());
        setupRecyclerView();
        ViewHelper.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Assigned before this method returns, so the presenter exists before any layout or scroll
        // callback can reach the scroll listener.
        presenter = new CrewListPresenter(this);
        presenter.loadCrews();

        return view;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void openMainScreen() {
        MainActivity.start(getActivity());
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        loadingDialog.hideMessage();
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void showError(String msg) {
        loadingDialog.showMessage(msg);
    }

}
