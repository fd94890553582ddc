/*
 * Welcome screen with a ViewPager of greeting pages linked to a tab strip, plus buttons that open
 * authorization in login or sign-up mode.
 */
package com.telbevan.presentation.screen.greeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.presentation.adapter.GreetingPagerAdapter;
import com.telbevan.presentation.screen.auth.activity.AuthorizationActivity;
import com.telbevan.presentation.ui.AppRestarter;

import app.model.enums.AuthMode;

public class GreetingActivity extends AppCompatActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    Button login;
    Button signUp;

    private GreetingPagerAdapter pagerAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GreetingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting);
        // Must follow setContentView, because binding looks up the views in the content just set
        // and also wires the button clicks to onLoginClick and onSignUpClick.
        ButterKnife.bind(this);
        pagerAdapter = new GreetingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Builds the tabs from the pager's adapter, so the adapter has to be set first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, so this screen is not simply finished; the app is
        // restarted instead.
        AppRestarter.restart();
    }

    public void onLoginClick() {
        AuthorizationActivity.start(this, AuthMode.LOGIN);
    }

    public void onSignUpClick() {
        AuthorizationActivity.start(this, AuthMode.SIGN_UP);
    }
}
