/*
 * Shows the second setup page, where the company's country, state, city, address, zip and phone
 * are entered, and passes edits and dropdown choices to a CompanyLocationPresenter. Country and
 * state are picked from dropdowns backed by two adapters; the state can also be typed, and
 * setCompanyEnabled shows either the state dropdown or the typed state input, never both. Like the
 * first page it registers with FirstSetupActivity on attach: next on SECOND_PAGE with a valid form
 * saves the location and reports SECOND_PAGE, while previous on SECOND_PAGE asks the activity for
 * FIRST_PAGE. The view-interface methods below let the presenter fill lists, select entries, fill
 * fields and mark errors.
 */
package com.telbevan.presentation.screen.firstSetup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.abstractions.HostedFragment;
import com.telbevan.presentation.company.setup.CompanyLocationPresenter;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.ui.DropdownItemClickListener;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.CompanySettingsView;
import com.telbevan.presentation.views.OptionListener;
import com.telbevan.presentation.views.OptionPickerListener;
import com.telbevan.presentation.views.pager.PagerListener;

import app.model.enums.PageNumber;
import app.model.enums.ProfileField;

import java.util.ArrayList;

public class FirstSetupSecondFragment
        extends HostedFragment
        implements CompanySettingsView, OptionListener, TextWatcher,
        PagerListener {

    private static final String TAG = FirstSetupSecondFragment.class.getSimpleName();

    /**
     * A click on it only hides the keyboard; picking an entry goes through the
     * DropdownItemClickListener set in onCreateView.
     */
    AutoCompleteTextView country;
    /**
     * Layout holding the state dropdown; stateWrapper below is the typed-state input.
     */
    TextInputLayout statesWrapper;
    AutoCompleteTextView state;
    TextInputLayout stateWrapper;
    TextInputLayout cityWrapper;
    TextInputLayout addressWrapper;
    TextInputLayout zipWrapper;
    TextInputLayout phoneCodeWrapper;
    TextInputLayout phoneNumberWrapper;

    private ArrayAdapter<String> countryAdapter;
    private ArrayAdapter<String> stateAdapter;

    private CompanyLocationPresenter presenter;

    /**
     * Public and static, so it is shared by all instances and stays set until onDetach clears it.
     */
    public static OptionPickerListener activityListener;

    /**
     * The listener current when this instance was built; onDetach compares against it.
     */
    private OptionPickerListener ownListener;

    private Unbinder unbinder;

    public static FirstSetupSecondFragment newInstance(OptionPickerListener activityListener) {
        FirstSetupSecondFragment.activityListener = activityListener;
        return new FirstSetupSecondFragment();
    }

    public FirstSetupSecondFragment() {
        // Copies the static set by newInstance; an instance recreated without newInstance gets
        // whatever is static then.
        ownListener = activityListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(com.telbevan.R.layout.fragment_first_setup_second, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Two separate adapters: countries are only appended, states are replaced by
        // setCompanyNames.
        countryAdapter = ViewHelper.createDropdownAdapter(getContext());
        stateAdapter = ViewHelper.createDropdownAdapter(getContext());

        country.setAdapter(countryAdapter);
        state.setAdapter(stateAdapter);

        presenter = new CompanyLocationPresenter(this);

        // The phone code input gets no watcher, so text put there by setCompanyName or
        // showCompanySettings never reaches the presenter through afterTextChanged.
        stateWrapper.getEditText().addTextChangedListener(this);
        cityWrapper.getEditText().addTextChangedListener(this);
        addressWrapper.getEditText().addTextChangedListener(this);
        zipWrapper.getEditText().addTextChangedListener(this);
        phoneNumberWrapper.getEditText().addTextChangedListener(this);

        // This fragment is handed in as the PagerListener, whose setCurrentPage and setPageCount
        // below forward to the presenter.
        country.setOnItemClickListener(new DropdownItemClickListener(country, this));
        state.setOnItemClickListener(new DropdownItemClickListener(state, this));

        // Runs last so adapters, watchers and dropdown listeners are ready before any callback it
        // leads to.
        presenter.initialize();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FirstSetupActivity) getActivity()).setNavigationListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed-state wrapper is not among those checked here.
        ViewHelper.clearErrorIfUnchanged(s, cityWrapper);
        ViewHelper.clearErrorIfUnchanged(s, addressWrapper);
        ViewHelper.clearErrorIfUnchanged(s, zipWrapper);
        ViewHelper.clearErrorIfUnchanged(s, phoneNumberWrapper);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed field is found by comparing its text buffer with each input's.
        if (s == stateWrapper.getEditText().getText()) {
            // The typed state is reported through its own presenter call rather than
            // onFieldChanged.
            presenter.onStateNameChanged(s);
        } else if (s == cityWrapper.getEditText().getText()) {
            presenter.onFieldChanged(ProfileField.CITY, s);
        } else if (s == addressWrapper.getEditText().getText()) {
            presenter.onFieldChanged(ProfileField.ADDRESS, s);
        } else if (s == zipWrapper.getEditText().getText()) {
            presenter.onFieldChanged(ProfileField.ZIP, s);
        } else if (s == phoneNumberWrapper.getEditText().getText()) {
            presenter.onFieldChanged(ProfileField.PHONE_NUMBER, s);
        }
    }

    @Override
    public void onOptionSelected(PageNumber pageNumber) {
        // Back from the second page saves nothing and only asks the activity to show FIRST_PAGE;
        // other page values are ignored.
        if (pageNumber == PageNumber.SECOND_PAGE) {
            activityListener.onPickerChanged(PageNumber.FIRST_PAGE);
        }
    }

    @Override
    public void onOptionChanged(PageNumber pageNumber) {
        // Example: next with currentPage SECOND_PAGE and a valid form saves and calls
        // onPickerSelected(SECOND_PAGE); any other page or an invalid form only validates.
        if (pageNumber == PageNumber.SECOND_PAGE && presenter.isFormValid()) {
            presenter.saveLocation();
            activityListener.onPickerSelected(PageNumber.SECOND_PAGE);
        } else {
            presenter.validateFields();
        }
    }

    void onCountryClick() {
        KeyboardUtils.hideKeyboard(country.getContext(), country);
    }

    void onStateClick() {
        KeyboardUtils.hideKeyboard(state.getContext(), state);
    }

    @Override
    public void setCompanyOptions(ArrayList<String> countryNames) {
        countryAdapter.addAll(countryNames);
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCompanySaved() {
        // Needs a non-empty country adapter, else getItem(0) throws; false stops the dropdown from
        // filtering.
        country.setText(countryAdapter.getItem(0), false);
        presenter.selectCountry(0);
    }

    @Override
    public void showCompanyError() {
        // An empty state list makes getItem(0) throw; the exception is caught and printed, leaving
        // the state text and selection as they were, and an IndexOutOfBoundsException from
        // selectState is swallowed the same way.
        try {
            state.setText(stateAdapter.getItem(0), false);
            presenter.selectState(0);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCompanyNames(ArrayList<String> stateNames) {
        // Cleared first so a new state list replaces the old one: three names after five leave
        // three entries.
        stateAdapter.clear();
        stateAdapter.addAll(stateNames);
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCompanyEnabled(boolean enabled) {
        // The two state inputs are always opposite: true shows the dropdown and hides the typed
        // field, false does the reverse.
        statesWrapper.setVisibility(enabled ? View.VISIBLE : View.GONE);
        stateWrapper.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCompanyPin(ProfileField field, int messageResource) {
        getWrapper(field).setError(getString(messageResource));
        getWrapper(field).requestFocus();
    }

    private TextInputLayout getWrapper(ProfileField field) {
        switch (field) {
            case CITY:
                return cityWrapper;
            case ADDRESS:
                return addressWrapper;
            case ZIP:
                return zipWrapper;
            case PHONE_NUMBER:
                return phoneNumberWrapper;
        }
        // Any field not listed, including the state, falls back to the city input.
        return cityWrapper;
    }

    @Override
    public void setCurrentPage(int position) {
        // The position is handed to selectCountry as is, then the state adapter is told to redraw.
        presenter.selectCountry(position);
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPageCount(int count) {
        // Here the adapter is notified first, then count is passed to selectState unchanged.
        stateAdapter.notifyDataSetChanged();
        presenter.selectState(count);
    }

    @Override
    public void setCompanyName(String countryName) {
        // Writes the given string into the phone-code input.
        phoneCodeWrapper.getEditText().setText(countryName);
    }

    @Override
    public void showCompanySettings(Company company) {
        // A null company throws here before any field is set.
        Log.i(TAG, "setInitialData: company = " + company.toString());

        // false keeps both dropdowns from filtering; the state name goes into both the dropdown
        // and the typed input because only one of them is visible.
        country.setText(company.getCountryPrintableName(), false);
        state.setText(company.getStateName(), false);

        // Watchers are attached, so this and the next three setText calls report the values to the
        // presenter; the phone code after them does not.
        stateWrapper.getEditText().setText(company.getStateName());
        cityWrapper.getEditText().setText(company.getCompanyCity());
        addressWrapper.getEditText().setText(company.getCompanyAddress1());
        zipWrapper.getEditText().setText(company.getCompanyZip());
        phoneCodeWrapper.getEditText().setText(company.getCountryPhoneCode());
        phoneNumberWrapper.getEditText().setText(company.getCompanyPhone());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared listener only when no newer instance has replaced it.
        if (activityListener == ownListener) {
            activityListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null from here until the next onCreateView.
        unbinder.unbind();
    }
}
