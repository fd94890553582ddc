/*
 * Shows two dropdowns, customers and tasks, and serves as the SettingsView that
 * SubjectPickerPresenter fills and updates. onCreateView builds the presenter from trackingMode
 * and starts the first load with callback, so hosts set both before the fragment's view is
 * created. Spinner selections go to the presenter, which answers through showSettingOptions,
 * showSettingChoices, setSettingTitle and setSettingValue to refill the lists or move the
 * selection. Hosts read the chosen ids through getSelectedCustomerId and getSelectedTaskId, which
 * turn the selected label back into an id using the presenter's label maps.
 */
package com.telbevan.presentation.screen.timeTracking.subjectPicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.SettingsView;

import app.model.enums.ViewMode;

import java.util.ArrayList;

public class SubjectPickerFragment extends Fragment implements SettingsView {

    /**
     * Both spinners are assigned by the view binding in onCreateView and set back to null by
     * unbind in onDestroyView.
     */
    Spinner spinnerCustomers;
    Spinner spinnerTasks;

    private SubjectPickerPresenter presenter;

    private MessageView progressDialog;
    private Runnable callback;
    /**
     * Read only once, in onCreateView; a null value makes the presenter fall back to
     * ViewMode.getDefault().
     */
    private ViewMode trackingMode;
    private ArrayAdapter<String> customerAdapter;
    private ArrayAdapter<String> taskAdapter;
    private Unbinder unbinder;

    public static SubjectPickerFragment newInstance() {
        return new SubjectPickerFragment();
    }

    /**
     * Must run after binding, since the spinners are null before it. Both adapters start empty and
     * are filled later by the presenter callbacks.
     */
    private void setupAdapters() {
        customerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item);
        spinnerCustomers.setAdapter(customerAdapter);

        taskAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item);
        spinnerTasks.setAdapter(taskAdapter);
    }

    /**
     * The date goes into the arguments as LocalDate.toString() text and is parsed back in
     * onCreateView. Because it lives in the arguments, it survives recreation of the fragment.
     */
    public static SubjectPickerFragment newInstanceForDate(org.joda.time.LocalDate date) {
        SubjectPickerFragment fragment = new SubjectPickerFragment();

        Bundle args = new Bundle();
        args.putString("date", date.toString());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The item view is the selected row, a TextView from simple_spinner_dropdown_item. Its label
     * is passed as the customer name, and the presenter then refetches events filtered by that
     * customer.
     */
    public void customerSpinnerSelectedItem(View spinner, int position) {
        TextView selectedItem = (TextView) spinner;
        String customerName = selectedItem.getText().toString();

        presenter.setSelectedTask(customerName);
    }

    public void taskSpinnerSelectedItem(View spinner, int position) {
        TextView selectedItem = (TextView) spinner;
        String taskName = selectedItem.getText().toString();

        presenter.onTaskSelected(taskName);
    }

    /**
     * Returns null when nothing is selected. The presenter's map also gives null for the
     * not-assigned label and for any label it does not hold.
     */
    public Integer getSelectedCustomerId() {
        if (spinnerCustomers.getSelectedItem() != null) {
            String name = spinnerCustomers.getSelectedItem().toString();

            return presenter.getCustomerId(name);
        } else {
            return null;
        }
    }

    public Integer getSelectedTaskId() {
        if (spinnerTasks.getSelectedItem() != null) {
            String name = spinnerTasks.getSelectedItem().toString();

            return presenter.getTaskId(name);
        } else {
            return null;
        }
    }

    public void refreshData() {
        presenter.loadEvents();
    }

    /**
     * Both spinners move back to the not-assigned label, which is the first entry of each list.
     */
    public void resetAll() {
        presenter.selectNotAssignedCustomer();
        presenter.selectNotAssignedTask();
    }

    public void resetCustomer() {
        presenter.selectNotAssignedCustomer();
    }

    @Override
    public void showSettingOptions(ArrayList<String> values) {
        customerAdapter.clear();
        customerAdapter.addAll(values);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSettingChoices(ArrayList<String> choices) {
        taskAdapter.clear();
        taskAdapter.addAll(choices);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        progressDialog.showMessage(message);
    }

    /**
     * After hiding, a new controller replaces the old one, so the next showMessage goes through
     * the new one.
     */
    @Override
    public void hideMessage() {
        progressDialog.hideMessage();

        progressDialog = LoadingDialogFragment.createController(getContext(), getFragmentManager());
    }

    @Override
    public void dismissMessage() {
        progressDialog.dismissMessage();
    }

    @Override
    public void onBaseAction() {
        ErrorHandler.showPermissionDenied(getActivity());
    }

    /**
     * Skips the call while the customer list is empty, for example before the first load has
     * filled it. Otherwise it selects the label's position in the adapter.
     */
    @Override
    public void setSettingTitle(String taskName) {
        if (customerAdapter.getCount() > 0) {
            int selected = customerAdapter.getPosition(taskName);
            spinnerCustomers.setSelection(selected);
        }
    }

    @Override
    public void setSettingValue(String taskName) {
        if (taskAdapter.getCount() > 0) {
            int selected = taskAdapter.getPosition(taskName);
            spinnerTasks.setSelection(selected);
        }
    }

    /**
     * Only the customer spinner is toggled. The presenter disables it while a real task is chosen
     * and enables it again for the not-assigned task.
     */
    @Override
    public void setSettingEnabled(boolean enabled) {
        spinnerCustomers.setEnabled(enabled);
    }

    /**
     * Order matters here. Binding comes first so the spinners exist, then the adapters are set up.
     * The date from the arguments is applied before loadData, so the first request uses that date
     * instead of today.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_picker, container, false);

        unbinder = ButterKnife.bind(this, view);

        setupAdapters();

        progressDialog = LoadingDialogFragment.createController(getContext(), getFragmentManager());

        presenter = new SubjectPickerPresenter(this, trackingMode);

        if (getArguments() != null) {
            presenter.setDate(org.joda.time.LocalDate.parse(getArguments().getString("date")));
        }

        presenter.loadData(callback);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the spinner listeners and clears the spinner fields.
        unbinder.unbind();

        super.onDestroyView();
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Works only after onCreateView has created the presenter. The new date takes effect on the
     * next events fetch.
     */
    public void setDate(org.joda.time.LocalDate date) {
        presenter.setDate(date);
    }

    public void setTrackingMode(ViewMode mode) {
        this.trackingMode = mode;
    }
}
