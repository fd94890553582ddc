/*
 * Connects a SupportFragment to its inflated view: for each of four views it looks the view up,
 * stores it in the matching fragment field, keeps its own reference and installs a click listener
 * that calls the matching handler. unbind clears the fragment fields and removes the listeners, so
 * the views stop holding the fragment.
 */
package com.telbevan.presentation.general.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class SupportFragment_ViewBinding implements Unbinder {
    private SupportFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still remove the listeners after those
     * fields are nulled.
     */
    private View phoneNumberView;
    private View emailView;
    private View privacyPolicyView;
    private View termsOfServiceView;

    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        this.target = target;

        View view;

        // Each lookup throws if the layout lacks the id, so a missing view fails when the fragment
        // binds in onCreateView rather than on the first click.
        view = Utils.findRequiredView(source, R.id.text_support_phone_number, "field 'supportPhoneNumber' and method 'makeCall'");
        target.supportPhoneNumber = Utils.castView(view, R.id.text_support_phone_number, "field 'supportPhoneNumber'", TextView.class);
        phoneNumberView = view;
        // The debouncing listener ignores clicks until the main thread resets it, so a double tap
        // opens the dialer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.makeCall();
            }
        });

        view = Utils.findRequiredView(source, R.id.text_support_email, "field 'supportEmail' and method 'writeEmail'");
        target.supportEmail = Utils.castView(view, R.id.text_support_email, "field 'supportEmail'", TextView.class);
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.writeEmail();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_support_privacy_policy, "field 'privacyPolicyButton' and method 'openPrivacyPolicyUrl'");
        target.privacyPolicyButton = Utils.castView(view, R.id.button_support_privacy_policy, "field 'privacyPolicyButton'", Button.class);
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.openPrivacyPolicyUrl();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_support_terms_of_service, "field 'termsOfServiceButton' and method 'openTermsOfServiceUrl'");
        target.termsOfServiceButton = Utils.castView(view, R.id.button_support_terms_of_service, "field 'termsOfServiceButton'", Button.class);
        termsOfServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.openTermsOfServiceUrl();
            }
        });
    }

    @Override
    public void unbind() {
        SupportFragment target = this.target;
        // unbind may run once per binding; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supportPhoneNumber = null;
        target.supportEmail = null;
        target.privacyPolicyButton = null;
        target.termsOfServiceButton = null;

        // Listeners are removed, not just their views dropped, because each anonymous listener
        // captures target.
        phoneNumberView.setOnClickListener(null);
        phoneNumberView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;
    }
}
