/*
 * Shows the fields of one Equipment in a tab. newInstance stores the item as a parcelable
 * argument, onCreate turns it into an EquipmentDetailPresenter, and onCreateView binds the views,
 * builds the custom-fields list and asks the presenter to load. The presenter then calls back
 * through EquipmentView to fill the text views, set the adapter's custom fields and switch between
 * the list and its empty-list text. Views exist only between onCreateView and onDestroyView, where
 * unbind nulls them, so callbacks outside that span would find null fields.
 */
package com.telbevan.presentation.screen.resources.equipment.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Equipment;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.equipment.detail.EquipmentDetailPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EquipmentView;

import java.util.ArrayList;

public class EquipmentDetailsFragment extends Fragment implements EquipmentView {

    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    private Unbinder unbinder;
    TextView equipmentSerialNumber;
    TextView equipmentModel;
    TextView equipmentAssignedToName;
    TextView equipmentStatus;
    TextView equipmentPurchaseDate;
    TextView equipmentPurchasePrice;
    TextView equipmentSupplierName;
    TextView equipmentMaintenanceDue;
    TextView equipmentMaintenanceCost;
    TextView equipmentNotes;
    RecyclerView equipmentAdditionalInfo;
    TextView equipmentAdditionalInfoEmptyList;

    private EquipmentDetailPresenter presenter;
    /**
     * Created again in each onCreateView, so it belongs to the current view hierarchy.
     */
    private CustomFieldsAdapter adapter;

    /**
     * Must run after binding, because it uses equipmentAdditionalInfo; the divider helper is
     * applied to the same recycler.
     */
    private void setupRecycler(View source) {
        adapter = new CustomFieldsAdapter();

        ViewHelper.setupRecyclerView(source.getContext(),
                equipmentAdditionalInfo, adapter);
        ViewHelper.addNoTrailingDivider(equipmentAdditionalInfo);
    }

    public static EquipmentDetailsFragment newInstance(Equipment equipment) {
        EquipmentDetailsFragment fragment = new EquipmentDetailsFragment();
        Bundle params = new Bundle();
        // "equipment" is the key that onCreate reads back.
        params.putParcelable("equipment", equipment);
        fragment.setArguments(params);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equipment_details_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecycler(view);

        // presenter is assigned in c(Bundle), which must have run first. load comes after
        // binding and adapter setup, so the presenter's calls find the views and adapter ready.
        presenter.load();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without getArguments(), the presenter is built with no equipment, using the one-argument
        // constructor.
        if (getArguments() != null) {
            presenter = new EquipmentDetailPresenter(this, getArguments().getParcelable("equipment"));
        } else {
            presenter = new EquipmentDetailPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showEquipmentDetails(Equipment equipment) {
        // The assigned-to text comes from getAssignedForEmployee and the supplier text from
        // getCustomerCompanyName; the date and the price use the formatted getters.
        equipmentModel.setText(equipment.getEquipmentModel());
        equipmentSerialNumber.setText(equipment.getEquipmentSerialNumber());
        equipmentAssignedToName.setText(equipment.getAssignedForEmployee());
        equipmentStatus.setText(equipment.getEquipmentStatusName());
        equipmentPurchaseDate.setText(equipment.getEquipmentDateBuyFormatted());
        equipmentPurchasePrice.setText(equipment.getEquipmentPriceFormatted());
        equipmentSupplierName.setText(equipment.getCustomerCompanyName());
        equipmentNotes.setText(equipment.getEquipmentNotes());
    }

    @Override
    public void showMaintenanceDetails(Equipment equipment) {
        // Kept apart from showEquipmentDetails, so the maintenance texts are set by a separate
        // callback.
        equipmentMaintenanceDue.setText(equipment.getEquipmentMaintenanceDueFull());
        equipmentMaintenanceCost.setText(equipment.getEquipmentMaintenancePriceFormatted());
    }

    @Override
    public void showCustomFields(ArrayList<CustomField> customFields) {
        // Only replaces the adapter's items. Switching between the list and the empty-list text is
        // left to showLoading and hideLoading.
        adapter.setCustomFields(customFields);
    }

    @Override
    public void showLoading() {
        // showLoading hides the list and shows the empty-list text, and hideLoading does the
        // reverse, so exactly one of the two is visible after either call.
        equipmentAdditionalInfo.setVisibility(View.GONE);
        equipmentAdditionalInfoEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        equipmentAdditionalInfo.setVisibility(View.VISIBLE);
        equipmentAdditionalInfoEmptyList.setVisibility(View.GONE);
    }
}
