/*
 * Shows the first setup page, with company name, first name and last name inputs plus a profession
 * dropdown, and hands every edit and selection to a CompanyDetailsPresenter. On attach it
 * registers with FirstSetupActivity as the navigation listener, so a next click on FIRST_PAGE with
 * a valid form saves the details and reports FIRST_PAGE back through the activity's
 * OptionPickerListener; otherwise it asks the presenter to validate. The CompanyView methods,
 * given to the presenter, fill the dropdown and fields or mark a field with an error.
 */
package com.telbevan.presentation.screen.firstSetup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.abstractions.HostedFragment;
import com.telbevan.presentation.company.setup.CompanyDetailsPresenter;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.CompanyView;
import com.telbevan.presentation.views.OptionListener;
import com.telbevan.presentation.views.OptionPickerListener;

import app.model.enums.PageNumber;
import app.model.enums.ProfileField;

import java.util.ArrayList;

public class FirstSetupFirstFragment extends HostedFragment implements CompanyView, OptionListener, TextWatcher, AdapterView.OnItemClickListener {

    TextInputLayout companyNameWrapper;
    AutoCompleteTextView field;
    TextInputLayout firstNameWrapper;
    TextInputLayout lastNameWrapper;

    private Unbinder unbinder;
    private ArrayAdapter<String> professionAdapter;

    /**
     * Static, so every instance of this class shares the listener last passed to newInstance until
     * onDetach clears it.
     */
    private static OptionPickerListener activityListener;

    /**
     * The listener current when this instance was built; onDetach compares against it.
     */
    private OptionPickerListener ownListener;

    private CompanyDetailsPresenter presenter;

    /**
     * The static must be set before the constructor runs, because the constructor copies it into
     * ownListener.
     */
    public static FirstSetupFirstFragment newInstance(OptionPickerListener activityListener) {
        FirstSetupFirstFragment.activityListener = activityListener;
        return new FirstSetupFirstFragment();
    }

    public FirstSetupFirstFragment() {
        // A fragment recreated through this constructor alone picks up whatever listener is static
        // at that moment, possibly null.
        ownListener = activityListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                com.telbevan.R.layout.fragment_first_setup_first, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        professionAdapter = ViewHelper.createDropdownAdapter(getContext());
        field.setAdapter(professionAdapter);

        presenter = new CompanyDetailsPresenter(this);

        // One watcher serves all three inputs; afterTextChanged tells them apart.
        companyNameWrapper.getEditText().addTextChangedListener(this);
        firstNameWrapper.getEditText().addTextChangedListener(this);
        lastNameWrapper.getEditText().addTextChangedListener(this);

        field.setOnItemClickListener(this);

        // Runs last so the adapter, text watchers and item listener are in place before any view
        // callback it leads to.
        presenter.initialize();

        return rootView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change is checked against all three wrappers, not only the edited one.
        ViewHelper.clearErrorIfUnchanged(s, companyNameWrapper);
        ViewHelper.clearErrorIfUnchanged(s, firstNameWrapper);
        ViewHelper.clearErrorIfUnchanged(s, lastNameWrapper);
    }

    @Override
    public void showCompanyNames(ArrayList<String> companyNames) {
        // Appends without clearing, so a second call adds the names again.
        professionAdapter.addAll(companyNames);
        professionAdapter.notifyDataSetChanged();
    }

    void onFieldClick() {
        KeyboardUtils.hideKeyboard(field.getContext(), field);
    }

    @Override
    public void showNoCompany() {
        // Needs at least one profession in the adapter, else getItem(0) throws; false keeps the
        // dropdown from filtering and popping up.
        field.setText(professionAdapter.getItem(0), false);
        presenter.onProfessionSelected(0);
    }

    @Override
    public void onAttach(Context context) {
        // The result of getActivity() is cast to FirstSetupActivity, so this fragment only works
        // inside that activity.
        super.onAttach(context);
        ((FirstSetupActivity) getActivity()).setNavigationListener(this);
    }

    /**
     * Previous on the first page does nothing.
     */
    @Override
    public void onOptionSelected(PageNumber pageNumber) {

    }

    @Override
    public void onOptionChanged(PageNumber pageNumber) {
        // Example: next on FIRST_PAGE with a valid form saves and calls
        // onPickerSelected(FIRST_PAGE); next with any other page, or with an invalid form, only
        // validates.
        if (pageNumber == PageNumber.FIRST_PAGE && presenter.isFormValid()) {
            presenter.saveDetails();
            activityListener.onPickerSelected(PageNumber.FIRST_PAGE);
        } else {
            presenter.validateFields();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed field is found by comparing its text buffer with each input's.
        if (s == companyNameWrapper.getEditText().getText()) {
            presenter.onTextChanged(ProfileField.COMPANY_NAME, s);
        } else if (s == firstNameWrapper.getEditText().getText()) {
            presenter.onTextChanged(ProfileField.USER_FIRST_NAME, s);
        } else if (s == lastNameWrapper.getEditText().getText()) {
            presenter.onTextChanged(ProfileField.USER_LAST_NAME, s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared listener only if no newer instance has replaced it, so detaching an
        // old page does not cut off a newer one.
        if (activityListener == ownListener) {
            activityListener = null;
        }
    }

    @Override
    public void showCompany(Company company) {
        // Watchers are already attached, so each setText here also reports the loaded value to the
        // presenter through afterTextChanged.
        companyNameWrapper.getEditText().setText(company.getCompanyName());
        firstNameWrapper.getEditText().setText(company.getUserFirstName());
        lastNameWrapper.getEditText().setText(company.getUserLastName());

        field.setText(company.getProfessionName(), false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position goes to the presenter as the profession index.
        presenter.onProfessionSelected(position);
    }

    @Override
    public void showCompanyMarker(ProfileField field, int messageResource) {
        getWrapper(field).setError(getString(messageResource));
        getWrapper(field).requestFocus();
    }

    private TextInputLayout getWrapper(ProfileField field) {
        switch (field) {
            case COMPANY_NAME:
                return companyNameWrapper;
            case USER_FIRST_NAME:
                return firstNameWrapper;
            case USER_LAST_NAME:
                return lastNameWrapper;
        }
        // Any field not listed falls back to the company name input.
        return companyNameWrapper;
    }
}
