/*
 * Shows one estimate, chosen by the integer id that start() puts in the intent extras, under a
 * toolbar and a two-tab strip whose content sits in a single frame container. onCreate binds the
 * views, builds the dialog controller and the EstimateByIdLoader, then registers itself as tab
 * listener. onResume asks the loader to load that id and selects the first tab again. Tab position
 * 0 calls openEstimate and position 1 calls shareEstimate on the loader. The EstimateDetailView
 * callbacks swap EstimateDetailsFragment (saveEstimate) or EstimateHistoryFragment (showEstimate)
 * into the container, set the title, and store the estimate that the send-by-email menu item later
 * reads.
 */
package com.telbevan.presentation.screen.money.estimates.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.general.activity.DialogSendByEmailActivity;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.estimate.detail.EstimateByIdLoader;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.estimates.details.fragment.EstimateDetailsFragment;
import com.telbevan.presentation.screen.money.estimates.details.fragment.EstimateHistoryFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.EstimateDetailView;
import com.telbevan.presentation.views.MessageView;

public class EstimateDetailsActivity extends AppCompatActivity
        implements EstimateDetailView, EmptyMarker, TabLayout.OnTabSelectedListener, DialogInterface.OnShowListener {

    /**
     * The send-by-email action reads this field, so prepareEstimate must have stored an estimate
     * before that menu item is chosen.
     */
    private Estimate estimate;
    /**
     * Package-private so EstimateDetailsActivity_ViewBinding can assign these views during
     * ButterKnife.bind in onCreate.
     */
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    TabLayout tabLayout;
    private FragmentManager fragmentManager;
    FrameLayout container;
    /**
     * Controller from LoadingDialogFragment.createController; showMessage, hideMessage and
     * dismissMessage all forward to it.
     */
    private MessageView dialogHelper;
    private EstimateByIdLoader tabsPresenter;

    /**
     * The id travels under the "estimate_id" key, the same key getEstimateIdExtra reads back. The
     * bundle is set as the intent extras and is also passed to startActivity as its options
     * argument.
     */
    public static void start(Activity activity, int estimateId) {
        Bundle bundle = new Bundle();
        bundle.putInt("estimate_id", estimateId);

        final Intent intent = new Intent(activity, EstimateDetailsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent, bundle);
    }

    private int getEstimateIdExtra() {
        // Bundle.getInt yields 0 when the key is absent. getExtras() is non-null when the activity
        // is launched through start(), which always adds extras.
        return getIntent().getExtras().getInt("estimate_id");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    public Estimate prepareEstimate(Estimate estimate) {
        this.estimate = estimate;
        return estimate;
    }

    @Override
    public void saveEstimate(Estimate estimate) {
        // The details fragment receives the estimate through its arguments bundle.
        showFragment(EstimateDetailsFragment.newInstance(estimate));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, so the binding class can find the
        // required views that every later field access depends on.
        setContentView(R.layout.activity_estimate_details);
        ButterKnife.bind(this);

        dialogHelper = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        DeleteConfirmDialog.createCallback(this, getSupportFragmentManager(), this);

        setupToolbar();

        // The loader is given this activity, which implements the view callbacks in this class.
        tabsPresenter = new EstimateByIdLoader(this);

        tabLayout.addOnTabSelectedListener(this);
        // The listener is registered first so that this selection can reach onTabSelected. If tab
        // 0 is already the current tab, TabLayout reports onTabReselected instead, and that method
        // is empty here.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.estimate_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_send_by_email) {
            // Both ids are stored as strings on Estimate and parsed here. Integer.parseInt throws
            // NumberFormatException if either one is null or not a plain integer. The trailing 2
            // is passed through unchanged.
            DialogSendByEmailActivity.start(this,
                    Integer.parseInt(estimate.getEstimateCustomerId()),
                    estimate.getCustomerEmail(),
                    Integer.parseInt(estimate.getEstimateId()),
                    2);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The estimate is reloaded on every resume, each time using the same id taken from the
        // launching intent.
        tabsPresenter.loadEstimate(getEstimateIdExtra());
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void showEstimateMessage(String message) {
        // getString formats message into the title_estimate_number resource as its single
        // argument.
        getSupportActionBar().setTitle(getString(R.string.title_estimate_number, message));
    }

    @Override
    public void dismissMessage() {
        dialogHelper.dismissMessage();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int position = tab.getPosition();

        // Only positions 0 and 1 trigger a loader call; any other tab index is ignored.
        switch (position) {
            case 0:
                tabsPresenter.openEstimate();
                break;
            case 1:
                tabsPresenter.shareEstimate();
                break;
        }
    }

    @Override
    public void showEstimate(Estimate estimate) {
        // showEstimate puts the history fragment, not the details one, into the container.
        showFragment(EstimateHistoryFragment.newInstance(estimate));
    }

    @Override
    public void hideMessage() {
        dialogHelper.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        dialogHelper.showMessage(message);
    }

    /**
     * Every call builds a fresh fragment for the frame_estimate_details_container id. The field is
     * overwritten with getSupportFragmentManager() each time.
     */
    private void showFragment(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // replace removes whichever fragment the container holds, so the details and history
        // fragments never show together. commit schedules the change rather than running it at
        // once.
        transaction.replace(R.id.frame_estimate_details_container, fragment);
        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

}
