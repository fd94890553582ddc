/*
 * Connects ContactSupportActivity to its inflated layout: the constructor looks up each view by
 * ID, stores it in the activity's fields and attaches click listeners that call makeCall,
 * writeEmail, openPrivacyPolicyUrl and openTermsOfServiceUrl. unbind reverses this by nulling the
 * activity fields and detaching the listeners, and it may run only once per binding.
 */
package com.telbevan.presentation.general.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ContactSupportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ContactSupportActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor; the toolbar gets
     * no listener and so has no such field.
     */
    private View supportPhoneNumberView;
    private View supportEmailView;
    private View privacyPolicyView;
    private View termsOfServiceView;

    public ContactSupportActivity_ViewBinding(ContactSupportActivity target, View source) {
        this.target = target;

        // The findRequired lookups throw if the ID is missing from the layout or the view has the
        // wrong type, and the quoted text names the field or method in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text_support_phone_number, "field 'supportPhoneNumber' and method 'makeCall'");
        target.supportPhoneNumber = Utils.castView(view, R.id.text_support_phone_number, "field 'supportPhoneNumber'", TextView.class);
        supportPhoneNumberView = view;
        // DebouncingOnClickListener ignores a repeated tap in quick succession, so a double tap
        // starts the action once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_support_email, "field 'supportEmail' and method 'writeEmail'");
        target.supportEmail = Utils.castView(view, R.id.text_support_email, "field 'supportEmail'", TextView.class);
        supportEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_support_privacy_policy, "field 'privacyPolicyButton' and method 'openPrivacyPolicyUrl'");
        target.privacyPolicyButton = Utils.castView(view, R.id.button_support_privacy_policy, "field 'privacyPolicyButton'", Button.class);
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPrivacyPolicyUrl();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_support_terms_of_service, "field 'termsOfServiceButton' and method 'openTermsOfServiceUrl'");
        target.termsOfServiceButton = Utils.castView(view, R.id.button_support_terms_of_service, "field 'termsOfServiceButton'", Button.class);
        termsOfServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTermsOfServiceUrl();
            }
        });
    }

    @Override
    public void unbind() {
        ContactSupportActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching views that
        // were cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.supportPhoneNumber = null;
        target.supportEmail = null;
        target.privacyPolicyButton = null;
        target.termsOfServiceButton = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity,
        // so the views no longer keep it reachable.
        supportPhoneNumberView.setOnClickListener(null);
        supportPhoneNumberView = null;
        supportEmailView.setOnClickListener(null);
        supportEmailView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;
    }
}
