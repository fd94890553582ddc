/*
 * Hosts the plan-outgrown screen. onCreate sets up the toolbar with an up arrow, creates a
 * FragmentNavigator for the container and then runs ConfirmPresenter with this activity as its
 * Refreshable. refresh places a new PlanOutgrownFragment in the container, so the fragment appears
 * only when something calls refresh.
 */
package com.telbevan.presentation.general.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.presentation.general.fragment.PlanOutgrownFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.ui.email.ConfirmPresenter;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.views.Refreshable;

public class PlanOutgrownActivity extends AppCompatActivity implements Refreshable {

    FragmentNavigator fragmentReplacer;

    Toolbar toolbar;

    FrameLayout container;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PlanOutgrownActivity.class));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_outgrown);

        ButterKnife.bind(this);
        initToolbar();

        // Created before confirm() so that a refresh triggered during confirmation already has a
        // navigator to use.
        fragmentReplacer = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_plan_outgrown_container);

        new ConfirmPresenter(this).confirm();
    }

    @Override
    public void refresh() {
        // Each call builds a fresh fragment instance rather than reusing the one already shown.
        fragmentReplacer.showFragment(PlanOutgrownFragment.newInstance());
    }
}
