/*
 * Shows one maintenance event: its header, equipment and description, cost breakdown, custom
 * fields and staff names. onCreate builds a MaintenanceDetailsPresenter from the Event that
 * newInstance stored under "maintenance", or builds one without an event when there are no
 * arguments. onCreateView inflates the layout, binds the view fields through ButterKnife, creates
 * both list adapters and only then calls presenter.loadDetails(). The FilterItemsView callbacks
 * each fill their own group of views. onDestroyView unbinds, which sets those view fields back to
 * null.
 */
package com.telbevan.presentation.screen.calendar.details.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.FilterItemsView;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.adapter.StringListAdapter;

import app.model.enums.EventStatus;

import java.util.ArrayList;

public class MaintenanceDetailsFragment extends Fragment implements FilterItemsView {

    /**
     * Package-private so MaintenanceDetailsFragment_ViewBinding can assign it directly. Each view
     * field is set from ButterKnife.bind in onCreateView and is null again after unbind in
     * onDestroyView.
     */
    ImageView maintenanceDetailsCalendarColor;
    ImageView maintenanceDetailsType;
    TextView maintenanceDetailsDate;
    TextView maintenanceDetailsStatus;
    TextView maintenanceDetailsTitle;
    TextView maintenanceDetailsTime;
    TextView maintenanceDetailsDescription;
    TextView maintenanceDetailsEquipment;
    RecyclerView recyclerViewAdditionalInfo;
    TextView textAdditionalInfoEmptyList;
    TextView maintenanceDetailsCostSubtotalAmountCurrency;
    TextView maintenanceDetailsCostTax1Percent;
    TextView maintenanceDetailsCostTax1AmountCurrency;
    TextView maintenanceDetailsCostTax2Percent;
    TextView maintenanceDetailsCostTax2AmountCurrency;
    TextView maintenanceDetailsCostTotal;
    TextView maintenanceDetailsCompletionNotes;
    TextView maintenanceDetailsStaffTitle;
    CardView maintenanceDetailsStaffLayout;
    RecyclerView recyclerViewEmployees;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view fields.
     */
    private Unbinder unbinder;
    private CustomFieldsAdapter additionalInfoAdapter;
    private StringListAdapter employeesAdapter;
    /**
     * Created in onCreate, which runs before onCreateView calls loadDetails on it.
     */
    private MaintenanceDetailsPresenter presenter;

    /**
     * Only this list gets the no-trailing-divider setup; the employees list uses the plain
     * recycler setup.
     */
    private void setupAdditionalInfoList(View view) {
        additionalInfoAdapter = new CustomFieldsAdapter();
        ViewHelper.setupRecyclerView(view.getContext(), recyclerViewAdditionalInfo, additionalInfoAdapter);
        ViewHelper.addNoTrailingDivider(recyclerViewAdditionalInfo);
    }

    public static MaintenanceDetailsFragment newInstance(Event evaluation) {
        MaintenanceDetailsFragment fragment = new MaintenanceDetailsFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads; otherwise the presenter is built without an
        // event.
        args.putParcelable("maintenance", evaluation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showFilterItems(ArrayList<String> items) {
        // An empty list hides both the staff title and its card, but is still passed to the
        // adapter so earlier names are replaced.
        maintenanceDetailsStaffTitle.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        maintenanceDetailsStaffLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        employeesAdapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_event_maintenance_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupAdditionalInfoList(view);
        setupEmployeesList(view);

        // Called last so the bound views and both adapters already exist when the presenter calls
        // back into showFilterItems or showEventFields.
        presenter.loadDetails();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the Event that newInstance stored; the cast assumes that key holds an Event.
            presenter = new MaintenanceDetailsPresenter(this, (Event) getArguments().getParcelable("maintenance"));
        } else {
            presenter = new MaintenanceDetailsPresenter(this);
        }
    }

    @Override
    public void onEventEdit(Event event) {
        ColorBinder.bindColor(maintenanceDetailsCalendarColor, event.getEventColor());
        maintenanceDetailsStatus.setBackgroundResource(EventStatus.getIconResFor(event.getEventStatus()));
        maintenanceDetailsStatus.setText(EventStatus.getLabelResFor(event.getEventStatus()));
        maintenanceDetailsType.setImageResource(R.drawable.ic_event_maintenance_white_24dp);
        maintenanceDetailsDate.setText(event.getEventFormattedDate());
        maintenanceDetailsTitle.setText(event.getEventTitle());
        // The start time shows only when getEventIsTime() is exactly 1. Any other value hides the
        // view and clears its text.
        maintenanceDetailsTime.setVisibility(event.getEventIsTime() == 1 ? View.VISIBLE : View.GONE);
        maintenanceDetailsTime.setText(event.getEventIsTime() == 1 ? event.getEventTimeStartFormatted() : "");
    }

    @Override
    public void onEventDelete(Event event) {
        maintenanceDetailsEquipment.setText(event.getEquipmentName());
        maintenanceDetailsDescription.setText(StringUtils.defaultIfEmpty(event.getEventDescription()));
    }

    @Override
    public void onEventOpen(Event event) {
        // Each amount is formatted with money_amount_currency together with the event's currency,
        // and each tax rate with money_amount_percent.
        maintenanceDetailsCostSubtotalAmountCurrency.setText(getString(R.string.money_amount_currency,
                event.getEventMaintenanceSubtotalCostFormatted(),
                event.getEventCurrency()));
        maintenanceDetailsCostTax1Percent.setText(getString(R.string.money_amount_percent,
                event.getEventMaintenanceTax1()));
        maintenanceDetailsCostTax1AmountCurrency.setText(getString(R.string.money_amount_currency,
                event.getEventMaintenanceTax1FormattedAmount(),
                event.getEventCurrency()));
        maintenanceDetailsCostTax2Percent.setText(getString(R.string.money_amount_percent,
                event.getEventMaintenanceTax2()));
        maintenanceDetailsCostTax2AmountCurrency.setText(getString(R.string.money_amount_currency,
                event.getEventMaintenanceTax2FormattedAmount(),
                event.getEventCurrency()));
        maintenanceDetailsCostTotal.setText(getString(R.string.money_amount_currency,
                event.getEventMaintenanceCostFormatted(),
                event.getEventCurrency()));
        maintenanceDetailsCompletionNotes.setText(event.getEventDescriptionResult());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so any callback arriving later would find no views
        // to write to.
        unbinder.unbind();
    }

    @Override
    public void showEventFields(ArrayList<CustomField> items) {
        // An empty list hides the recycler and shows the empty-list text instead; the adapter
        // still receives the list.
        recyclerViewAdditionalInfo.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        textAdditionalInfoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        additionalInfoAdapter.setCustomFields(items);
    }

    private void setupEmployeesList(View view) {
        employeesAdapter = new StringListAdapter();
        ViewHelper.setupRecyclerView(view.getContext(), recyclerViewEmployees, employeesAdapter);
    }
}
