package com.telbevan.presentation.screen.assets.details.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.presentation.asset.tabs.TasksPresenter;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.TextFieldsView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.general.dialog.MonthYearPickerDialog;

/**
 * Asset tasks overview fragment screen.
 */
public class AssetTasksFragment extends Fragment implements TextFieldsView, DatePickerDialog.OnDateSetListener {
    /**
     * Returned by bind in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    private Unbinder unbinder;
    private TasksPresenter presenter;
    private MessageView loadingIndicator;
    private MonthYearPickerDialog monthYearPicker;
    private String[] monthNames;

    Button dateChooseButton;

    TextView tasksOpenCardTitle;
    TextView tasksOpenNumber;

    TextView tasksCompletedCardTitle;
    TextView tasksCompletedNumber;
    ImageView tasksCompletedIcon;

    TextView tasksNotServicedCardTitle;
    TextView tasksNotServicedNumber;
    ImageView tasksNotServicedIcon;

    /**
     * Public default constructor for fragment.
     */
    public AssetTasksFragment() {
    }

    /**
     * Creates selected asset fragment instance.
     *
     * @param asset the asset to show tasks for.
     * @return the asset tasks fragment instance.
     */
    public static AssetTasksFragment newInstance(Asset asset) {
        AssetTasksFragment fragment = new AssetTasksFragment();

        Bundle args = new Bundle();
        // The "asset" key must match the key read back in onCreate, or the presenter is built
        // without an asset.
        args.putParcelable("asset", asset);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Displays the not serviced tasks.
     *
     * @param status not serviced tasks text information.
     */
    @Override
    public void setNameField(String status) {
        // Fills the not-serviced card with its title, count text and icon.
        tasksNotServicedCardTitle.setText(R.string.text_event_status_not_serviced);
        tasksNotServicedNumber.setText(status);
        tasksNotServicedIcon.setImageResource(R.drawable.ic_not_serviced_white_24dp);
    }

    /**
     * Displays the completed tasks.
     *
     * @param status completed tasks text information.
     */
    @Override
    public void setNoteField(String status) {
        tasksCompletedCardTitle.setText(R.string.text_event_status_completed);
        tasksCompletedNumber.setText(status);
        tasksCompletedIcon.setImageResource(R.drawable.ic_completed_white_24dp);
    }

    /**
     * Displays the open tasks.
     *
     * @param status the open tasks text information.
     */
    @Override
    public void setCodeField(String status) {
        // The open card has no icon field, so only its title and count change.
        tasksOpenCardTitle.setText(R.string.text_event_status_open);
        tasksOpenNumber.setText(status);
    }

    /**
     * Creates fragment view with button bindings.
     *
     * @param inflater           the fragment layout inflater.
     * @param container          the fragment view container.
     * @param savedInstanceState the previously saved view state.
     * @return the created view with inner views bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_asset_details_tasks, container, false);
        unbinder = ButterKnife.bind(this, view);

        loadingIndicator = LoadingDialogFragment.createController(view.getContext(), getFragmentManager());
        // This fragment is the date-set listener, so picks from the dialog arrive in onDateSet.
        // The same dialog instance is reused for every click.
        monthYearPicker = MonthYearPickerDialog.newInstance(this);

        return view;
    }

    /**
     * Dismisses waiting user message.
     */
    @Override
    public void dismissMessage() {
        loadingIndicator.dismissMessage();
    }

    /**
     * Creates the presenter from the fragment arguments and reads the month names.
     *
     * @param savedInstanceState the scenario saved state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the presenter is created with no asset.
        if (getArguments() != null) {
            presenter = new TasksPresenter(this, getArguments().getParcelable("asset"));
        } else {
            presenter = new TasksPresenter(this);
        }

        // Read once here. onResume hands the names to the presenter, so the presenter and this
        // array must both be set before onResume runs.
        monthNames = getResources().getStringArray(R.array.months_list);
    }

    /**
     * Destroys the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so any setter here called later would throw a
        // NullPointerException.
        unbinder.unbind();
    }

    /**
     * Shows month selection dialog.
     */
    public void onDateChooseClick() {
        monthYearPicker.show(getFragmentManager(), MonthYearPickerDialog.TAG);
    }

    /**
     * Resolves updated date time values.
     *
     * @param view  the date picker.
     * @param year  the selected year.
     * @param month the selected month.
     * @param day   the selected day.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only the year and month are passed on; the day is dropped.
        presenter.onSelection(year, month);
    }

    /**
     * Passes the month names to the presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onMonthsSelected(monthNames);
    }

    /**
     * Sets button date text label.
     *
     * @param label the button text label.
     */
    @Override
    public void setTitleField(String label) {
        dateChooseButton.setText(label);
    }

    /**
     * Hides user message progress.
     */
    @Override
    public void hideMessage() {
        loadingIndicator.hideMessage();
    }

    /**
     * Shows user message progress with message label.
     *
     * @param label the progress operation label.
     */
    @Override
    public void showMessage(String label) {
        loadingIndicator.showMessage(label);
    }
}
