/*
 * Shows support contact details and routes taps on them either to other apps on the device or to
 * an in-app browser. ButterKnife.bind in onCreate fills the package-private view fields and wires
 * taps to the four public action methods; phone and email go out as implicit intents, while the
 * policy and terms pages open in WebViewActivity.
 */
package com.telbevan.presentation.general.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.presentation.ui.ViewHelper;

public class ContactSupportActivity extends AppCompatActivity {

    /**
     * Package-private so ContactSupportActivity_ViewBinding can assign it during ButterKnife.bind;
     * these view fields stay null until onCreate binds the layout.
     */
    Toolbar toolbar;

    TextView supportPhoneNumber;

    TextView supportEmail;

    Button privacyPolicyButton;

    Button termsOfServiceButton;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ContactSupportActivity.class));

    }

    private void launchIntent(String intentName, String uri) {

        try {
            startActivity(new Intent(intentName, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // No app on the device handles this intent, so the tap does nothing.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_support);

        ButterKnife.bind(this);

        initToolbar();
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

    public void makeCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, leaving the user to place
        // the call.
        launchIntent(Intent.ACTION_DIAL, "tel: +1 (555) 555-0100");

    }

    public void writeEmail() {
        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle mailto links.
        launchIntent(Intent.ACTION_SENDTO, "mailto:support@vendor.example");
    }

    public void openPrivacyPolicyUrl() {
        WebViewActivity.start(ContactSupportActivity.this,
                "https://www.vendor.example/policy");
    }

    public void openTermsOfServiceUrl() {
        WebViewActivity.start(ContactSupportActivity.this,
                "https://www.vendor.example/terms");
    }

}
