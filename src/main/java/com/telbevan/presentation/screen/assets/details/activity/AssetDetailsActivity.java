/*
 * Shows one asset's screen: a collapsing toolbar with the asset name and image over four tabs
 * whose content shares a single container. onCreate reads the asset id from the launch intent,
 * builds an AssetPresenter that receives this activity as its view and asks it to load the asset.
 * Tab selections call the presenter's loaders, and the show methods hand each tab's fragment to
 * the FragmentNavigator. Loading and error calls go to the controller from LoadingDialogFragment,
 * and onShow turns a dialog's positive button into an asset delete.
 */
package com.telbevan.presentation.screen.assets.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.asset.tabs.AssetPresenter;
import com.telbevan.presentation.screen.assets.details.fragment.AssetDetailsFragment;
import com.telbevan.presentation.screen.assets.details.fragment.AssetEstimatesFragment;
import com.telbevan.presentation.screen.assets.details.fragment.AssetInvoicesFragment;
import com.telbevan.presentation.screen.assets.details.fragment.AssetTasksFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.util.ImageLoader;
import com.telbevan.presentation.views.AssetDetailView;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.MessageView;

public class AssetDetailsActivity extends AppCompatActivity
        implements
        AssetDetailView, EmptyMarker,
        TabLayout.OnTabSelectedListener,
        DialogInterface.OnShowListener {

    private AssetPresenter presenter;

    CoordinatorLayout coordinatorLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    TabLayout tabLayout;
    FrameLayout container;
    ImageView assetImage;
    FloatingActionButton fabAssetEdit;

    private MessageView loadingController;
    private FragmentNavigator fragmentSwitcher;

    /**
     * The id travels as the asset_id extra, the same key getAssetId reads back.
     */
    public static void start(Activity activity, int assetId) {
        Bundle bundle = new Bundle();
        bundle.putInt("asset_id", assetId);
        Intent intent = new Intent(activity, AssetDetailsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent, bundle);
    }

    private int getAssetId() {
        // Bundle.getInt returns 0 when the key is absent.
        return getIntent().getExtras().getInt("asset_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_details);
        // Must follow setContentView: the binding looks views up in the window, and each required
        // view throws if it is not there yet.
        ButterKnife.bind(this);
        loadingController = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        DeleteConfirmDialog.createCallback(this, getSupportFragmentManager(),this);
        fragmentSwitcher = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_asset_details_container);
        setupToolbar();
        // The presenter must exist before the tab listener is added, because onTabSelected calls
        // it directly.
        presenter = new AssetPresenter(this);
        presenter.loadAsset(getAssetId());
        // Registered before tabLayout.getTabAt(0).select() runs, so any tab callback that call
        // triggers already reaches this activity.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.getTabAt(0).select();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.asset_details, menu);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        deleteItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back, returning to whatever screen started this one.
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    public void dismissMessage() {
        // The controller's dismissMessage adds the loading fragment if none is tagged yet, while
        // hideMessage posts its removal to the main thread.
        loadingController.dismissMessage();
    }

    @Override
    public void hideMessage() {
        loadingController.hideMessage();
    }

    @Override
    public void showMessage(String errorCode) {
        // Opens an alert titled with the error code, showing the matching text from ErrorMessages
        // or an empty message when the code is unknown.
        loadingController.showMessage(errorCode);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void showAssetDetails(Asset asset) {
        // Each tab's fragment is handed to the navigator bound to frame_asset_details_container in
        // onCreate.
        fragmentSwitcher.showFragment(AssetDetailsFragment.newInstance(asset));
    }

    @Override
    public void showAssetEstimates(Asset asset) {
        fragmentSwitcher.showFragment(AssetEstimatesFragment.newInstance(asset));
    }

    @Override
    public void showAssetInvoices(Asset asset) {
        fragmentSwitcher.showFragment(AssetInvoicesFragment.newInstance(asset));
    }

    @Override
    public void showAssetTasks(Asset asset) {
        fragmentSwitcher.showFragment(AssetTasksFragment.newInstance(asset));
    }

    @Override
    public void showAssetName(String assetName) {
        collapsingToolbarLayout.setTitle(assetName);
        // The loaded asset opens on its Details tab, whichever tab was picked while it loaded.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void showAssetImage(String cdnLink, String assetImageUrl) {
        // The name nopic.png gets the local placeholder directly; any other name is formatted with
        // cdnLink into url_asset_image, and the same placeholder is passed to
        // ImageLoader.loadImage.
        if (assetImageUrl.equals("nopic.png")) {
            assetImage.setImageResource(R.drawable.ic_asset_placeholder_black_24dp);
        } else {
            ImageLoader.loadImage(getString(R.string.url_asset_image, cdnLink, assetImageUrl),
                    R.drawable.ic_asset_placeholder_black_24dp, assetImage);
        }

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions 0 to 3 each map to one presenter loader; any other position is ignored.
        switch (position) {
            case 0:
                presenter.loadDetails();
                break;
            case 1:
                presenter.loadEstimates();
                break;
            case 2:
                presenter.loadInvoices();
                break;
            case 3:
                presenter.loadTasks();
                break;
        }
    }

    public void deleteAsset(int assetId) {
        presenter.removeAsset(assetId);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Setting the listener after the dialog is shown replaces the button's default handler, so
        // a tap no longer dismisses the dialog on its own; it only calls deleteAsset with the
        // launch id.
        positiveButton.setOnClickListener(v -> deleteAsset(getAssetId()));
    }

    @Override
    public void hideEmptyState() {

    }
}
