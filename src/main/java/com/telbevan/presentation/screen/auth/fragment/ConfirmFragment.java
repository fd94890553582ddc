/*
 * Confirmation screen: shows instructions built from the saved email and lets the user log in,
 * resend the email, open an email app, or return to sign-up. A LoginPresenter, created with each
 * view, answers through ErrorView: showErrorText fills the instructions, onFlagChanged shows or
 * hides the banner, and clearCount or showCount choose the next activity. Message callbacks are
 * forwarded to the inherited presenter field. The click handlers are package-private so that
 * ConfirmFragment_ViewBinding, in the same package, can call them.
 */
package com.telbevan.presentation.screen.auth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.presentation.abstractions.HostedFragment;
import com.telbevan.presentation.auth.LoginPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.util.IntentResolver;
import com.telbevan.presentation.views.ErrorView;
import com.telbevan.presentation.views.RetryListener;

public class ConfirmFragment extends HostedFragment implements ErrorView, RetryListener {

    ConstraintLayout banner;
    Button bannerDismiss;
    Button bannerOpenEmail;
    TextView confirmationInfo;
    Button login;
    Button reSignUp;
    Button resendEmail;

    private Unbinder unbinder;
    private LoginPresenter loginPresenter;

    public static ConfirmFragment newInstance() {
        return new ConfirmFragment();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onFlagChanged(final boolean flag) {
        // True shows the banner and false removes it from layout; hideBanner uses the false case.
        banner.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    void onLoginClick() {
        loginPresenter.login();
    }

    void onReSendEmailClick() {
        loginPresenter.resendEmail();
    }

    void onOpenEmailClick() {
        openEmailApp();
    }

    void onDismissBannerClick() {
        hideBanner();
    }

    public void hideBanner() {
        onFlagChanged(false);
    }

    void onReSignUpClick() {
        // listener is the host inherited from HostedFragment; it swaps in a new sign-up fragment.
        listener.showFragment(SignUpFragment.newInstance());
    }

    public void openEmailApp() {
        // Asks for an app in the email category. It is started only when IntentResolver finds one,
        // and otherwise the tap does nothing.
        final Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_EMAIL");
        if (IntentResolver.canResolveIntent(getActivity(), intent)) {
            startActivity(intent);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_confirmation, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is made after binding, so a callback from showSavedEmail into
        // showErrorText finds confirmationInfo set.
        loginPresenter = new LoginPresenter(this);
        loginPresenter.showSavedEmail();

        return rootView;
    }

    @Override
    public void dismissMessage() {
        presenter.dismissMessage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is retried every time onResume runs.
        loginPresenter.retryLogin();
    }

    @Override
    public void clearCount() {
        MainActivity.start(getActivity());
        // Finishing removes the confirmation screen from the back stack.
        getActivity().finish();
    }

    @Override
    public void showErrorText(String email) {
        // The email is put into the resource string, and the result is parsed as HTML so its
        // markup shows as styled text.
        final String message = String.format(getResources().getString(R.string.text_confirmation_info), email);
        confirmationInfo.setText(Html.fromHtml(message));
    }

    @Override
    public void showCount(Integer countId) {
        // Navigation happens only when isAdded() is true; otherwise the call does nothing.
        if (isAdded()) {
            FirstSetupActivity.start(getActivity(), countId);
            getActivity().finish();
        }

    }

    @Override
    public void hideMessage() {
        presenter.hideMessage();
    }

    @Override
    public void showMessage(String error) {
        presenter.showMessage(error);
    }
}
