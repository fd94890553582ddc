/*
 * Third page of the first-setup flow, where the user picks a currency and date, time and money
 * formats from four dropdowns, and the first day of the week from a toggle group. A
 * CompanyPreferencesPresenter built with this fragment as its ListSectionsView fills the dropdown
 * adapters through the show methods. Each pick is passed to the presenter as a list position or a
 * WeekDay value. The host activity drives page changes through the OptionListener callbacks, which
 * save through the presenter and report to the static navigator.
 */
package com.telbevan.presentation.screen.firstSetup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.telbevan.R;
import com.telbevan.presentation.abstractions.HostedFragment;
import com.telbevan.presentation.company.setup.CompanyPreferencesPresenter;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.ListSectionsView;
import com.telbevan.presentation.views.OptionListener;
import com.telbevan.presentation.views.OptionPickerListener;

import app.model.enums.PageNumber;
import app.model.enums.WeekDay;

import java.util.ArrayList;

public class FirstSetupThirdFragment extends HostedFragment implements ListSectionsView, OptionListener, MaterialButtonToggleGroup.OnButtonCheckedListener {

    AutoCompleteTextView currency;
    AutoCompleteTextView dateFormat;
    AutoCompleteTextView timeFormat;
    AutoCompleteTextView moneyFormat;
    MaterialButtonToggleGroup toggleGroup;

    private Unbinder unbinder;
    private ArrayAdapter<String> moneyFormatAdapter;
    private ArrayAdapter<String> currencyAdapter;
    private ArrayAdapter<String> dateFormatAdapter;
    private ArrayAdapter<String> timeFormatAdapter;
    private CompanyPreferencesPresenter preferencesPresenter;
    // Shared by all instances; set through newInstance.
    public static OptionPickerListener navigator;

    /**
     * Stores the listener in the static field before creating the fragment, so a later call
     * replaces it for every existing instance as well.
     */
    public static FirstSetupThirdFragment newInstance(OptionPickerListener listener) {
        navigator = listener;
        return new FirstSetupThirdFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a FirstSetupActivity, or the cast below throws ClassCastException;
        // registering here lets the activity call onOptionSelected and onOptionChanged on this
        // fragment.
        super.onAttach(context);
        ((FirstSetupActivity) getActivity()).setNavigationListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_setup_third, container, false);
        // Binding must come first, because the view fields stay null until ButterKnife fills them
        // and every line below uses them.
        unbinder = ButterKnife.bind(this,view);
        // Each dropdown gets its own adapter, which starts empty and is filled by the matching
        // show method.
        currencyAdapter = ViewHelper.createDropdownAdapter(getContext());
        dateFormatAdapter = ViewHelper.createDropdownAdapter(getContext());
        timeFormatAdapter = ViewHelper.createDropdownAdapter(getContext());
        moneyFormatAdapter = ViewHelper.createDropdownAdapter(getContext());

        currency.setAdapter(currencyAdapter);
        dateFormat.setAdapter(dateFormatAdapter);
        timeFormat.setAdapter(timeFormatAdapter);
        moneyFormat.setAdapter(moneyFormatAdapter);

        // Created before the click listeners can fire, since they read preferencesPresenter when a
        // row is picked.
        preferencesPresenter = new CompanyPreferencesPresenter(this);

        currency.setOnItemClickListener(currencyItemClickListener);
        dateFormat.setOnItemClickListener(dateFormatItemClickListener);
        timeFormat.setOnItemClickListener(timeFormatItemClickListener);
        moneyFormat.setOnItemClickListener(moneyFormatItemClickListener);
        toggleGroup.addOnButtonCheckedListener(this);
        preferencesPresenter.loadOptions();
        return view;
    }

    /**
     * Each listener forwards the picked row's position rather than its text, so the presenter must
     * index the same list it handed to the show method.
     */
    AdapterView.OnItemClickListener currencyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            preferencesPresenter.selectCurrency(position);
        }
    };

    AdapterView.OnItemClickListener dateFormatItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            preferencesPresenter.setDateFormat(position);
        }
    };

    AdapterView.OnItemClickListener timeFormatItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            preferencesPresenter.setTimeFormat(position);
        }
    };

    AdapterView.OnItemClickListener moneyFormatItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            preferencesPresenter.setMoneyFormat(position);
        }
    };

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Reads the group's current checked button instead of checkedId, so unchecking also lands
        // here. Sunday checked gives SUNDAY, while Monday checked or no button checked gives
        // MONDAY.
        preferencesPresenter.setWeekStart(group.getCheckedButtonId() == R.id.button_week_start_sunday
                ? WeekDay.SUNDAY.getValue()
                : WeekDay.MONDAY.getValue());
    }

    // Preselects the first entry of every dropdown.
    @Override
    public void showSectionsEmpty() {
        // Each adapter must already hold at least one row, because getItem(0) on an empty
        // ArrayAdapter throws. Passing false stops the text change from filtering the dropdown
        // list.
        currency.setText(currencyAdapter.getItem(0), false);
        dateFormat.setText(dateFormatAdapter.getItem(0), false);
        timeFormat.setText(timeFormatAdapter.getItem(0), false);
        moneyFormat.setText(moneyFormatAdapter.getItem(0), false);
    }

    @Override
    public void showCurrencies(ArrayList<String> currencyList) {
        // addAll appends, so a second call with the same list shows every entry twice; the other
        // three show methods behave the same way.
        currencyAdapter.addAll(currencyList);
        currencyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDateFormats(ArrayList<String> dateFormatList) {
        dateFormatAdapter.addAll(dateFormatList);
        dateFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTimeFormats(ArrayList<String> timeFormatList) {
        timeFormatAdapter.addAll(timeFormatList);
        timeFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoneyFormats(ArrayList<String> moneyFormatList) {
        moneyFormatAdapter.addAll(moneyFormatList);
        moneyFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before unbind, because unbind sets toggleGroup to null and this call would then
        // throw NullPointerException.
        toggleGroup.removeOnButtonCheckedListener(this);
        unbinder.unbind();
    }

    @Override
    public void onOptionSelected(PageNumber number) {
        // On the third page this asks the navigator to step back to the second page; other page
        // numbers are ignored.
        if (number == PageNumber.THIRD_PAGE)
            navigator.onPickerChanged(PageNumber.SECOND_PAGE);
    }

    @Override
    public void onOptionChanged(PageNumber number) {
        if (number == PageNumber.THIRD_PAGE) {
            // Saving comes before the navigator is notified; any other page number does nothing.
            preferencesPresenter.savePreferences();
            navigator.onPickerSelected(PageNumber.THIRD_PAGE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
