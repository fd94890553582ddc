/*
 * Turns the user's checked item types into a ServiceFilter that the view applies and that is
 * stored in ServiceFilterState. Checked types go into selectedTypes. selectedTypeCodes holds every
 * ItemType code only after a select-all, and checking a type empties it. When no type remains
 * checked, the selection falls back to all types. submitFilter resolves the selection into the
 * filter's type and code lists, then hands the filter to ServiceFilterState.
 */
package com.telbevan.presentation.service.search;

import com.telbevan.data.models.content.ServiceFilter;
import com.telbevan.presentation.views.ServiceFilterView;

import app.filter.ServiceFilterState;
import app.model.enums.ItemType;

import java.util.ArrayList;

/**
 * presenter which perform service filtering
 */
public class ServiceFilterPresenter {
    private ServiceFilterView view;
    private ServiceFilter filter;
    private ArrayList<ItemType> selectedTypes;
    /**
     * Filled only by selectAllTypes, and applySelection reads it only in the all-types case.
     */
    private ArrayList<Integer> selectedTypeCodes;

    /**
     * @param view service filtering view
     */
    public ServiceFilterPresenter(ServiceFilterView view) {
        this.view = view;
        this.filter = new ServiceFilter();
        this.selectedTypes = new ArrayList<>();
        this.selectedTypeCodes = new ArrayList<>();

        ServiceFilterState.copyInto(filter);
    }

    public void selectAllTypes(boolean isClear) {
        selectedTypeCodes.clear();
        // Filling this with every ItemType value is what lets applySelection recognise the
        // all-types case by comparing sizes.
        selectedTypeCodes.addAll(ItemType.getAllValues());

        // When isClear is false, selectedTypes is kept, so applySelection still builds the filter
        // from those types.
        if(isClear) {
            view.setServiceFilterEnabled(true); //unlock filtering
            selectedTypes.clear();
        }
    }

    public void confirmFilter() {
        view.applyServiceFilter(filter);
    }

    public void resetFilter() {
        view.hideLoading();
        ServiceFilterState.reset(filter);
    }

    public void setTypeChecked(boolean checkedTypeName, ItemType type) {
        if(checkedTypeName) {
            view.resetServiceFilter();
            // Checking a type drops the all-codes list, so the next submit builds the codes from
            // the checked types.
            selectedTypeCodes.clear();
        }

        updateSelection(checkedTypeName, type);

        // Unchecking the last type falls back to all types and re-enables filtering.
        if(selectedTypes.isEmpty()) {
            selectAllTypes(true);
        }
    }

    public void submitFilter() {
        applySelection();
        ServiceFilterState.setServiceFilter(filter);
        view.showLoading(true);
    }

    private void updateSelection(boolean checkedTypeName, ItemType type) {
        if(checkedTypeName) {
            selectedTypes.add(type);
        } else {
            // add does not skip duplicates, so a type checked twice is stored twice and one
            // uncheck removes only one copy.
            selectedTypes.remove(type);
        }
    }

    private void applySelection() {
        // Both lists are cleared first, so entries from an earlier submit do not remain.
        filter.getTypes().clear();
        filter.getTypeCodes().clear();
        //-- check selection
        if(selectedTypeCodes.size() == ItemType.getAllValues().size() &&
           selectedTypes.isEmpty())
        {
            // Example: with N ItemType values after selectAllTypes(true), the codes list has N
            // entries and no types are checked, so only the codes are sent.
            filter.getTypeCodes().addAll(selectedTypeCodes);

        } else {
            filter.getTypes().addAll(selectedTypes);
            addTypeCodes();
        }
    }

    private void addTypeCodes() {
        for(ItemType type: selectedTypes) {
            // Each checked type adds its getValue() code, in the order it was checked.
            filter.getTypeCodes().add(type.getValue());
        }
    }
}
