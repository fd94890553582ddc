/*
 * Hosts the login or sign-up fragment chosen by the AuthMode extra, and serves those fragments as
 * their FragmentHost and CountView. start stores the mode under "authType"; onCreate reads it and
 * adds the first fragment only on a fresh start, since after recreation the fragment manager
 * restores the fragments. clearCount moves on to MainActivity, and showCount to FirstSetupActivity
 * with the given id; each then finishes this activity. Back presses go first to a fragment that
 * implements RetryListener.
 */
package com.telbevan.presentation.screen.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.telbevan.R;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.auth.fragment.LoginFragment;
import com.telbevan.presentation.screen.auth.fragment.SignUpFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.views.CountView;
import com.telbevan.presentation.views.FragmentHost;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.RetryListener;

import app.model.enums.AuthMode;

public class AuthorizationActivity extends AppCompatActivity implements FragmentHost, CountView {

    private MessageView progressView;
    private FragmentNavigator navigator;
    private AuthMode authType;

    public static void start(Activity context, AuthMode authType) {
        Intent starter = new Intent(context, AuthorizationActivity.class);
        starter.putExtra("authType", authType);
        context.startActivity(starter);
    }

    private void readAuthType() {
        // start always supplies the extra. Without it authType is null, and the switch in
        // showAuthFragment would throw NullPointerException.
        authType = (AuthMode) getIntent().getSerializableExtra("authType");
    }

    private void showAuthFragment() {
        // Only LOGIN and SIGN_UP add a fragment; any other mode leaves the container empty.
        switch (authType) {
            case LOGIN:
                navigator.showFragment(LoginFragment.newInstance());
                break;
            case SIGN_UP:
                navigator.showFragment(SignUpFragment.newInstance());
                break;
        }
    }

    @Override
    public void dismissMessage() {
        progressView.dismissMessage();
    }

    @Override
    public void onBackPressed() {
        // The first fragment in manager order that implements RetryListener receives onRetry, and
        // back navigation is then skipped. Default back handling runs only when no such fragment
        // is attached.
        RetryListener listener = null;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RetryListener) {
                listener = (RetryListener) fragment;
                break;
            }
        }
        if (listener != null) {
            listener.onRetry();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_container);
        progressView = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        readAuthType();
        // On recreation the restored fragments stay; adding another here would place a second one
        // on top.
        if (savedInstanceState == null) {
            showAuthFragment();
        }
    }

    @Override
    public void clearCount() {
        // Leaves authorization for the main screen and finishes, so back does not return here.
        MainActivity.start(this);
        finish();
    }

    @Override
    public void showFragment(final Fragment fragment) {
        navigator.showFragment(fragment);
    }

    @Override
    public void showCount(final Integer countId) {
        // Hands the id on to FirstSetupActivity and finishes this activity.
        FirstSetupActivity.start(this, countId);
        finish();

    }

    @Override
    public void hideMessage() {
        progressView.hideMessage();
    }

    @Override
    public void showMessage(String error) {
        progressView.showMessage(error);
    }
}
