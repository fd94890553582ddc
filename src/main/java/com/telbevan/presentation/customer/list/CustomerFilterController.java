/*
 * Builds a customer filter from the view's choices and publishes it through CustomerFilterState.
 * The constructor seeds the filter from the shared state. setCredit and setStatus store each enum
 * together with its getValue code. selectType and selectAllTypes only track chosen contact types
 * in two lists, which are folded into the filter when onTypesConfirmed runs. confirmFilter hands
 * the filter to the view, and showFilterResults hides loading and resets the shared state with it.
 */
package com.telbevan.presentation.customer.list;

import com.telbevan.data.models.content.CustomerFilter;
import com.telbevan.presentation.views.CustomerFilterView;

import app.model.enums.ActiveStatusFilter;
import app.model.enums.ContactType;
import app.model.enums.CreditFilter;
import app.filter.CustomerFilterState;

import java.util.ArrayList;

public class CustomerFilterController {
    private CustomerFilterView view;
    private CustomerFilter filter;
    /**
     * selectedTypes holds individually checked types, while selectedTypeCodes holds every code
     * after an "all" choice and is emptied when a single type is checked.
     */
    private ArrayList<ContactType> selectedTypes;
    private ArrayList<Integer> selectedTypeCodes;

    public CustomerFilterController (CustomerFilterView view) {
        this.view = view;
        filter = new CustomerFilter();
        selectedTypes = new ArrayList<>();
        selectedTypeCodes = new ArrayList<>();
        CustomerFilterState.copyInto(filter);
    }

    /**
     * Both filter lists are cleared first so repeated confirms don't pile up entries. Example:
     * with three values in ContactType.getAllValues(), an "all" choice leaves three codes and no
     * single types, so only those three codes are written and types stays empty.
     */
    private void updateTypeFilter() {
        filter.getTypes().clear();
        filter.getTypeCodes().clear();
        if (selectedTypeCodes.size() == ContactType.getAllValues().size() && selectedTypes.isEmpty()) {
            filter.getTypeCodes().addAll(this.selectedTypeCodes);
        } else {
            filter.getTypes().addAll(this.selectedTypes);
            addTypeCodes();
        }
    }

    private void addTypeCodes() {
        for (ContactType type : selectedTypes) {
            filter.getTypeCodes().add(type.getValue());
        }
    }

    /**
     * The numeric code is stored next to the enum because the list requests read getCreditCode,
     * not the enum.
     */
    public void setCredit(CreditFilter filter) {
        this.filter.setCredit(filter);
        this.filter.setCreditCode(filter.getValue());
    }

    public void confirmFilter() {
        view.applyFilter(filter);
    }

    public void showFilterResults() {
        view.hideLoading();
        CustomerFilterState.reset(filter);
    }

    private void updateSelectedType(boolean isChecked, ContactType type) {
        if (isChecked) {
            selectedTypes.add(type);
        } else {
            selectedTypes.remove(type);
        }
    }

    public void setStatus(ActiveStatusFilter filter) {
        this.filter.setStatus(filter);
        this.filter.setStatusCode(filter.getValue());
    }

    /**
     * The codes are refilled with every value even when unchecking, but only a check clears single
     * types and puts the view into refreshing.
     */
    public void selectAllTypes(boolean isChecked) {
        selectedTypeCodes.clear();
        selectedTypeCodes.addAll(ContactType.getAllValues());
        if (isChecked) {
            view.setRefreshing(true);
            selectedTypes.clear();
        }
    }

    /**
     * Checking a type resets the view's filter and drops the "all" codes. If the last checked type
     * is removed, the selection falls back to all types so it never ends up empty.
     */
    public void selectType(boolean isChecked, ContactType type) {
        if (isChecked) {
            view.resetFilter();
            selectedTypeCodes.clear();
        }
        updateSelectedType(isChecked, type);
        if (selectedTypes.isEmpty()) {
            selectAllTypes(true);
        }
    }

    /**
     * The type lists must be folded into the filter before it is stored in shared state, or the
     * stored filter keeps the previous types.
     */
    public void onTypesConfirmed() {
        updateTypeFilter();
        CustomerFilterState.setCustomerFilter(filter);
        view.showLoading(true);
    }
}
