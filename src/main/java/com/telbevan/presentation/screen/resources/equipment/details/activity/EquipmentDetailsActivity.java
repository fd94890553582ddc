/*
 * Shows one equipment item: the id passed through start() is read back in onCreate and handed to
 * an EquipmentDetailLoader. The loader reports back through the EquipmentDetailView callbacks to
 * set the collapsing-toolbar title, the avatar and the message dialog. Tab selections are
 * forwarded to the loader, and showDetailsTab or showPartsTab put the matching fragment into
 * frame_equipment_details_container through a FragmentNavigator. The view fields are filled by
 * ButterKnife.bind in onCreate, so anything that reads them, such as setupToolbar or the tab
 * setup, must run after that call.
 */
package com.telbevan.presentation.screen.resources.equipment.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Equipment;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.equipment.detail.EquipmentDetailLoader;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.resources.equipment.details.fragment.EquipmentDetailsFragment;
import com.telbevan.presentation.screen.resources.equipment.details.fragment.EquipmentPartsFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.util.ImageLoader;
import com.telbevan.presentation.views.EquipmentDetailView;
import com.telbevan.presentation.views.MessageView;

public class EquipmentDetailsActivity extends AppCompatActivity implements EquipmentDetailView, TabLayout.OnTabSelectedListener {

    /**
     * These five fields are assigned by ButterKnife.bind in onCreate through
     * EquipmentDetailsActivity_ViewBinding and stay null before that.
     */
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    ImageView equipmentAvatar;
    TabLayout tabLayout;
    FrameLayout container;

    /**
     * Created in onCreate from LoadingDialogFragment; showMessage, hideMessage and dismissMessage
     * all forward to it.
     */
    private MessageView progressViewer;
    private FragmentNavigator navigator;
    private EquipmentDetailLoader presenter;

    /**
     * The id travels under the "equip_id" key, and getEquipmentId reads it back under the same
     * key.
     */
    public static void start(Activity activity, int equipmentId) {
        Bundle params = new Bundle();
        params.putInt("equip_id", equipmentId);

        Intent starter = new Intent(activity, EquipmentDetailsActivity.class);
        starter.putExtras(params);
        activity.startActivity(starter, params);
    }

    /**
     * The activity must have been launched with extras, as start() does; if the extras exist but
     * lack "equip_id", Bundle.getInt returns 0.
     */
    private int getEquipmentId() {
        Bundle params = getIntent().getExtras();

        return params.getInt("equip_id");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_details);
        // Binding must come before setupToolbar and the tab calls below, because they read the
        // bound fields.
        ButterKnife.bind(this);

        // Both helpers wrap the support fragment manager, and the navigator places its fragments
        // in the container frame.
        progressViewer = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_equipment_details_container);

        setupToolbar();

        // The loader gets this activity as its view, so its callbacks arrive in the overridden
        // methods below.
        presenter = new EquipmentDetailLoader(this);
        presenter.loadEquipment(getEquipmentId());

        // The listener is added before tab 0 is selected so that the selection is reported to this
        // activity; getTabAt(0) needs the layout to define at least one tab.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.getTabAt(0).select();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like Back, and returning true marks the event as handled.
        onBackPressed();

        return true;
    }

    @Override
    public void setEquipmentName(String name) {
        collapsingToolbarLayout.setTitle(name);
    }

    /**
     * avatarName must not be null, because equals is called on it.
     */
    @Override
    public void showEquipmentAvatar(String equipmentId, String avatarName) {
        // Without a picture of its own only the placeholder is shown
        if (avatarName.equals("nopic.png")) {
            equipmentAvatar.setImageResource(R.drawable.ic_equipment_placeholder_24dp);
        } else {
            // The URL is built from the url_equipment_image string resource with the id and the
            // file name as its two format arguments; the placeholder is passed to ImageLoader as
            // well.
            String equipmentAvatarUrl = getString(R.string.url_equipment_image,
                    equipmentId, avatarName);
            ImageLoader.loadImage(equipmentAvatarUrl, R.drawable.ic_equipment_placeholder_24dp,
                    equipmentAvatar);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 calls openEditor and position 1 calls openViewer; any other position does
        // nothing.
        switch (tab.getPosition()) {
            case 0:
                presenter.openEditor();
                break;
            case 1:
                presenter.openViewer();
                break;
        }
    }

    @Override
    public void showPartsTab(Equipment equipment) {
        // Each call builds a new fragment that carries the equipment as its argument and hands it
        // to the navigator.
        navigator.showFragment(EquipmentPartsFragment.newInstance(equipment));
    }

    @Override
    public void onBaseAction() {
        // Opens MainActivity; this activity is not finished here.
        MainActivity.start(this);
    }

    @Override
    public void showMessage(String message) {
        progressViewer.showMessage(message);
    }

    @Override
    public void hideMessage() {
        progressViewer.hideMessage();
    }

    @Override
    public void dismissMessage() {
        progressViewer.dismissMessage();
    }

    @Override
    public void showDetailsTab(Equipment equipment) {
        navigator.showFragment(EquipmentDetailsFragment.newInstance(equipment));
    }
}
