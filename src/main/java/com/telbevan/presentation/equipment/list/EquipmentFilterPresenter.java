/*
 * Collects status choices in two local lists and turns them into the status lists of a local
 * filter copied from EquipmentFilterState. selectedStatuses holds the chosen statuses, and
 * statusCodes holds either nothing or every status value after setAllStatuses. applyStatusFilter
 * decides from both lists what the filter receives.
 */
package com.telbevan.presentation.equipment.list;

import com.telbevan.data.models.content.EquipmentFilter;
import com.telbevan.presentation.views.EquipmentFilterView;

import app.filter.EquipmentFilterState;
import app.model.enums.EquipmentStatus;

import java.util.ArrayList;

/**
 * Edits a local filter. Shared state changes only through setEquipmentFilter in applyFilter and
 * reset in resetFilter.
 */
public class EquipmentFilterPresenter {

    private EquipmentFilterView view;
    private EquipmentFilter filter;
    /**
     * May hold the same status more than once, because each selected toggle adds it and each
     * deselect removes one copy.
     */
    private ArrayList<EquipmentStatus> selectedStatuses;
    private ArrayList<Integer> statusCodes;

    public EquipmentFilterPresenter(EquipmentFilterView view) {
        this.view = view;

        filter = new EquipmentFilter();
        selectedStatuses = new ArrayList<>();
        statusCodes = new ArrayList<>();

        EquipmentFilterState.copyInto(filter);
    }

    public void showFilters() {
        view.applyEquipmentFilter(filter);
    }

    /**
     * Only the view and the shared state change here; selectedStatuses and statusCodes keep their
     * contents.
     */
    public void resetFilter() {
        view.hideLoading();

        EquipmentFilterState.reset(filter);
    }

    /**
     * Example: selecting A and then B gives selectedStatuses [A, B] with statusCodes empty.
     * Deselecting both empties the list, so setAllStatuses(true) fills statusCodes with every
     * value.
     */
    public void onStatusToggled(boolean selected, EquipmentStatus status) {
        if (selected) {
            view.resetEquipmentFilter();

            statusCodes.clear();
        }

        updateStatusSelection(selected, status);

        if (selectedStatuses.isEmpty()) {
            setAllStatuses(true);
        }
    }

    private void updateStatusSelection(boolean selected, EquipmentStatus status) {
        if (selected) {
            selectedStatuses.add(status);
        } else {
            selectedStatuses.remove(status);
        }
    }

    /**
     * With false, statusCodes still gets every value, but the selected statuses stay, so
     * applyStatusFilter keeps using them.
     */
    public void setAllStatuses(boolean checked) {
        statusCodes.clear();

        statusCodes.addAll(EquipmentStatus.getAllValues());

        if (checked) {
            view.setEquipmentFilterEnabled(true);

            selectedStatuses.clear();
        }
    }

    /**
     * applyStatusFilter runs first so the filter stored in EquipmentFilterState already carries
     * the new status lists.
     */
    public void applyFilter() {
        applyStatusFilter();

        EquipmentFilterState.setEquipmentFilter(filter);

        view.showLoading(true);
    }

    private void applyStatusFilter() {
        filter.getStatuses().clear();
        filter.getStatusCodes().clear();

        // The all-statuses case is recognized by list size alone, together with no selected
        // statuses; it puts every code in the filter and leaves getStatuses empty. Otherwise the
        // filter gets the selected statuses and one code per status from getValue.
        if (statusCodes.size() == EquipmentStatus.getAllValues().size() && selectedStatuses.isEmpty()) {
            filter.getStatusCodes().addAll(statusCodes);
        } else {
            filter.getStatuses().addAll(selectedStatuses);

            addStatusCodes();
        }
    }

    private void addStatusCodes() {
        for (EquipmentStatus status : selectedStatuses) {
            filter.getStatusCodes().add(status.getValue());
        }
    }
}
