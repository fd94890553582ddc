/*
 * Shows support contacts and legal links; SupportFragment_ViewBinding routes taps on the phone
 * number, email, privacy and terms views to the four handler methods. The two contact handlers
 * build a system intent through launchIntent, while the two link handlers pass an address to
 * WebViewActivity.start. Binding happens in onCreateView and is undone in onDestroyView.
 */
package com.telbevan.presentation.general.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.presentation.general.activity.WebViewActivity;

public class SupportFragment extends Fragment {

    TextView supportPhoneNumber;

    public void makeCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        launchIntent(Intent.ACTION_DIAL, "tel: +1 (555) 010-0100");
    }

    TextView supportEmail;

    public void writeEmail() {
        // ACTION_SENDTO with a mailto URI is offered only to apps that accept that scheme.
        launchIntent(Intent.ACTION_SENDTO, "mailto:support@company.example");
    }

    Button privacyPolicyButton;

    public void openPrivacyPolicyUrl() {
        WebViewActivity.start(getActivity(), "https://www.company.example/policy");
    }

    Button termsOfServiceButton;

    public void openTermsOfServiceUrl() {
        WebViewActivity.start(getActivity(), "https://www.company.example/terms");
    }

    private Unbinder unbinder;

    public static SupportFragment newInstance() {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_support_contacts, container, false);
        // onDestroyView() unbinds through this field, so the field must be set on every view
        // creation.
        unbinder = ButterKnife.bind(this, content);
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void launchIntent(String action, String uri) {
        // The parsed URI's scheme, tel or mailto, together with the action decides which installed
        // apps can receive the intent.
        Intent intent = new Intent(action, Uri.parse(uri));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this action; nothing to open.
        }
    }
}
