/*
 * Sign-up screen. onCreateView inflates the layout, binds the views, creates the presenter and
 * registers the fragment as text watcher on all three input fields. While text changes, the edited
 * field's error is cleared, and afterwards the new text goes to the presenter callback for that
 * field. The sign-up button calls the presenter's submit. The presenter answers through the view
 * interface: three methods show a string resource as an error on one field, and refreshSchedule
 * moves on to the confirmation fragment. onDestroyView releases the bindings.
 */
package com.telbevan.presentation.screen.auth.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.presentation.abstractions.HostedFragment;
import com.telbevan.presentation.auth.SignUpPresenter;
import com.telbevan.presentation.views.ScheduleRefreshView;

public class SignUpFragment extends HostedFragment implements ScheduleRefreshView, TextWatcher {
  /**
   * Package-private so the binding class in this package can assign these fields. They are null
   * before binding and after onDestroyView.
   */
  TextInputLayout emailWrapper;
  TextInputLayout passwordWrapper;
  TextInputLayout passwordRepeatWrapper;
  TextView privacyPolicy;
  Button signUp;
  Button login;

  /**
   * Created in onCreateView, so any callback that forwards to it needs the view to have been
   * created first.
   */
  private SignUpPresenter signUpPresenter;
  private Unbinder unbinder;

  /**
   * Arguments are set to an empty Bundle; the fragment reads nothing from them.
   */
  public static SignUpFragment newInstance() {
    SignUpFragment signUpFragment = new SignUpFragment();
    Bundle args = new Bundle();
    signUpFragment.setArguments(args);
    return signUpFragment;
  }

  /**
   * Html.fromHtml turns the anchor tags into link spans. LinkMovementMethod is what makes those
   * spans respond to taps; without it the links render but do nothing.
   */
  private void setupPrivacyPolicy() {
    String linkHtml = "By signing up, you agree to Shelfwise's <a href='https://www.shelfwise.example/terms'>Terms of Service</a> and <a href='https://www.shelfwise.example/policy'>Privacy Policy</a>";
    privacyPolicy.setText(Html.fromHtml(linkHtml));
    privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void refreshSchedule() {
    // The host's listener replaces this screen with a new ConfirmFragment.
    listener.showFragment(ConfirmFragment.newInstance());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
    // Binding must come first, because the field lookups below read the bound wrappers. The
    // unbinder is kept for onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    // Created before the listeners are attached because afterTextChanged forwards to
    // signUpPresenter.
    signUpPresenter = new SignUpPresenter(this);
    // Each wrapper must contain an EditText, otherwise getEditText returns null here.
    emailWrapper.getEditText().addTextChangedListener(this);
    passwordWrapper.getEditText().addTextChangedListener(this);
    passwordRepeatWrapper.getEditText().addTextChangedListener(this);

    setupPrivacyPolicy();

    return view;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Matching compares the edited text instance with each field's own text, so only the field
    // that was edited receives the change.
    if (editable == emailWrapper.getEditText().getText())
      signUpPresenter.onEmailChanged(editable);
    // These are independent checks, but only one can match because each field owns its own
    // Editable.
    if (editable == passwordWrapper.getEditText().getText())
      signUpPresenter.onPasswordChanged(editable);
    if (editable == passwordRepeatWrapper.getEditText().getText())
      signUpPresenter.onConfirmChanged(editable);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    //do nothing
  }

  @Override
  public void setScheduleIndex(int position) {
    // position is used as a string resource id. Its text becomes the repeat-password error, and
    // focus moves to that field.
    passwordRepeatWrapper.setError(getString(position));
    passwordRepeatWrapper.requestFocus();
  }

  @Override
  public void onPageSelected(int position) {
    // Same pattern as above, applied to the password field.
    passwordWrapper.setError(getString(position));
    passwordWrapper.requestFocus();
  }

  @Override
  public void setPage(int position) {
    // Same pattern as above, applied to the email field.
    emailWrapper.setError(getString(position));
    emailWrapper.requestFocus();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the bound fields. A second unbind would throw, so this must run once per
    // created view.
    unbinder.unbind();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Clears a shown error as soon as its field is edited, before afterTextChanged forwards the
    // text. A stale message therefore does not stay up while the user types.
    if (s == emailWrapper.getEditText().getText())
      emailWrapper.setError(null);
    if (s == passwordWrapper.getEditText().getText())
      passwordWrapper.setError(null);
    if (s == passwordRepeatWrapper.getEditText().getText())
      passwordRepeatWrapper.setError(null);
  }

  public void onLoginClick() {
    // Swaps to the login screen through the host listener.
    listener.showFragment(LoginFragment.newInstance());
  }

  public void onSignUpClick() {
    // Validation and the request are left entirely to the presenter.
    signUpPresenter.submit();
  }
}
