/*
 * Keeps a working EventFilter for the calendar filter screen. It loads customers and crews from
 * the API into name lists whose entry 0 is an "all" label, and maps the user's picks back to ids
 * on the filter. It also tracks which event types and statuses are picked, using the full list of
 * codes as an "all" marker. The constructor fills the filter through EventFilterState.copyInto,
 * and show() requests the parameters and hands the filter to the view. The selection callbacks
 * change the filter and the working lists as the user edits, and apply() converts types and
 * statuses and stores the filter through EventFilterState.setEventFilter.
 */
package com.telbevan.presentation.screen.calendar.filter;

import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.EventFilter;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.EventFilterView;

import app.model.enums.EventStatus;
import app.model.enums.EventType;
import app.filter.EventFilterState;
import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class EventFilterPresenter {

    private static final String TAG = "e";

    private EventFilterView view;

    /**
     * The one filter object the presenter edits; crew and customer fields are written as soon as
     * they are picked, types and statuses only in apply().
     */
    private EventFilter filter;

    private ArrayList<Customer> customers;
    /**
     * Index 0 is the "all customers" label and index i > 0 matches customers.get(i - 1);
     * updateCustomerNames keeps this alignment.
     */
    private ArrayList<String> customerNames;

    private ArrayList<Crew> crews;
    /**
     * Same layout as customerNames: index 0 is "all crews" and index i > 0 matches crews.get(i -
     * 1).
     */
    private ArrayList<String> crewNames;

    private ArrayList<EventType> selectedTypes;
    /**
     * Holds every type value after resetTypeSelection and is emptied when a type is picked, so a
     * full list means "all types".
     */
    private ArrayList<Integer> typeCodes;

    private ArrayList<EventStatus> selectedStatuses;
    /**
     * Holds every status value after resetStatusSelection and is emptied when a status is picked,
     * so a full list means "all statuses".
     */
    private ArrayList<Integer> statusCodes;

    public EventFilterPresenter(EventFilterView view) {
        this.view = view;

        filter = new EventFilter();

        customers = new ArrayList<>();
        customerNames = new ArrayList<>();

        crews = new ArrayList<>();
        crewNames = new ArrayList<>();

        selectedTypes = new ArrayList<>();
        typeCodes = new ArrayList<>();

        selectedStatuses = new ArrayList<>();
        statusCodes = new ArrayList<>();

        // Runs after every list exists, so the filter it fills is the same instance that show()
        // and the callbacks later use.
        EventFilterState.copyInto(filter);
    }

    /**
     * If no resetStatusSelection has run and nothing is picked, statusCodes is empty, the else
     * branch runs, and both filter lists end up empty.
     */
    private void applyStatusFilter() {

        // Both lists are cleared first so that calling apply() again does not append the same
        // codes twice.
        filter.getStatusCodes().clear();
        filter.getStatuses().clear();

        // All statuses and no single one picked: only the codes are stored
        if (statusCodes.size() == EventStatus.getAllValues().size() && selectedStatuses.isEmpty()) {
            filter.getStatusCodes().addAll(statusCodes);
        } else {
            filter.getStatuses().addAll(selectedStatuses);
            // Example: picks of two statuses give filter.getStatuses() those two and
            // filter.getStatusCodes() their two values, in pick order.
            collectStatusCodes();
        }
    }

    /**
     * Mirrors applyStatusFilter, reading typeCodes and selectedTypes.
     */
    private void applyTypeFilter() {

        filter.getTypeCodes().clear();
        filter.getTypes().clear();

        // All types and no single one picked: only the codes are stored
        if (typeCodes.size() == EventType.getAllValues().size() && selectedTypes.isEmpty()) {
            filter.getTypeCodes().addAll(typeCodes);
        } else {
            filter.getTypes().addAll(selectedTypes);
            collectTypeCodes();
        }
    }

    /**
     * Appends to whatever is in the filter's code list, so it relies on applyStatusFilter having
     * cleared that list.
     */
    private void collectStatusCodes() {
        for (EventStatus status : selectedStatuses) {
            filter.getStatusCodes().add(status.getValue());
        }
    }

    private void collectTypeCodes() {
        for (EventType type : selectedTypes) {
            filter.getTypeCodes().add(type.getValue());
        }
    }

    /**
     * Fetches customers and crews. A reply with status 1 fills both lists, and each list refreshes
     * the view; any other status leaves the lists unchanged.
     */
    private void loadParameters() {
        ApiProvider.getInstance()
                .getEventParameters()
                .doOnSubscribe(d -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        setCustomers(response.getCustomers());
                        setCrews(response.getCrews());
                    }
                }, error -> {
                    Log.d(TAG, "getEventsParameters: error = " + error.getMessage());
                    Log.d(TAG, "getEventsParameters: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // Each 10003 reply stores the returned token and sends a fresh request.
                        // 10030 restarts the app, and any other code shows the parsed message.
                        if (apiError.getCode() == 10003) {
                            // Token refreshed by the server: store it and retry
                            SessionStore.getInstance().setToken(apiError.getToken());
                            loadParameters();
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        // A timeout gets a fixed text, and any other non-HTTP error shows its own
                        // message.
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    private void refreshCrewOptions() {

        // Falls back to entry 0 ("all crews"), which updateCrewNames always adds first, so get(0)
        // has an element here.
        String defaultCrewName = filter.getCrewName() == null ? crewNames.get(0) : filter.getCrewName();

        view.setEventCategories(crewNames);
        view.setEventSearchText(defaultCrewName);
    }

    private void refreshCustomerOptions() {

        // Same fallback as for crews, using the "all customers" entry at index 0.
        String defaultCustomerName = filter.getCustomerName() == null ? customerNames.get(0) : filter.getCustomerName();

        view.setFilterOptions(customerNames);
        view.setFilterText(defaultCustomerName);
    }

    public void onCustomerSelected(String name) {

        // The filter is enabled only for an exact match in the list; for unknown text position
        // stays 0, the customer id becomes 0 and the previous customer name is left in place.
        view.setFilterEnabled(customerNames.contains(name));

        int position = 0;
        if (customerNames.contains(name)) {
            // indexOf returns the first match, so two customers with the same company name both
            // resolve to the earlier one.
            position = customerNames.indexOf(name);
            filter.setCustomerName(customerNames.get(position));
        }

        // Position 0 is the "all customers" entry
        filter.setCustomerId(position == 0 ? 0 : Integer.parseInt(String.valueOf(customers.get(position - 1).getCustomerId())));

        Log.i(TAG, "handleCustomer: filter = " + filter.toString());
    }

    public void show() {
        // applyEventFilter is called as soon as the request is subscribed, not when its result
        // arrives.
        loadParameters();
        view.applyEventFilter(filter);
    }

    /**
     * The text is the "all customers" label, which is also entry 0 of customerNames once the
     * parameters load.
     */
    public void reset() {
        EventFilterState.reset(filter);
        view.hideLoading();
        // Until loadParameters succeeds, customerNames is still empty, so this hands the view an
        // empty list.
        view.setFilterOptions(customerNames);
        view.setFilterText(TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
    }

    private void setCrews(ArrayList<Crew> crews) {

        // Clearing and refilling keeps the same list instance that the crew index lookups read.
        this.crews.clear();
        this.crews.addAll(crews);

        updateCrewNames(crews);
    }

    /**
     * Refills typeCodes with every type value, which is the "all types" marker. With enable false,
     * selectedTypes is kept, so applyTypeFilter still takes its else branch when picks remain.
     */
    public void resetTypeSelection(boolean enable) {

        typeCodes.clear();
        typeCodes.addAll(EventType.getAllValues());

        if (enable) {
            view.setEventFilterEnabled(true);
            selectedTypes.clear();
        }
    }

    private void setCustomers(ArrayList<Customer> customers) {

        this.customers.clear();
        this.customers.addAll(customers);

        updateCustomerNames(customers);
    }

    private void updateCustomerNames(ArrayList<Customer> customers) {

        customerNames.clear();
        // The label is inserted before the customer names so that list index i maps to
        // customers.get(i - 1).
        customerNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));

        for (Customer customer : customers) {
            customerNames.add(customer.getCustomerCompanyName());
        }

        refreshCustomerOptions();
    }

    /**
     * Expects a position in crewNames; anything past its end throws IndexOutOfBoundsException.
     */
    public void onCrewSelected(int position) {
        filter.setCrewName(crewNames.get(position));
        // Position 0 is the "all crews" entry
        filter.setCrewId(position == 0 ? 0 : Integer.parseInt(crews.get(position - 1).getCrewId()));
    }

    private void setTypeSelected(boolean isSelected, EventType type) {
        if (isSelected) {
            selectedTypes.add(type);
        } else {
            // remove(Object) drops only the first equal entry; selecting the same type twice
            // leaves one copy after a single deselect.
            selectedTypes.remove(type);
        }
    }

    /**
     * Same as resetTypeSelection for statuses, except that enable also calls
     * view.setEventSortAscending(true).
     */
    public void resetStatusSelection(boolean enable) {

        statusCodes.clear();
        statusCodes.addAll(EventStatus.getAllValues());

        if (enable) {
            view.setEventSortAscending(true);
            selectedStatuses.clear();
        }
    }

    /**
     * Picking a type clears the "all types" marker. Once the last picked type is removed,
     * resetTypeSelection(true) restores it. Example: pick A, then unpick A, leaves selectedTypes
     * empty and typeCodes full, so apply() stores codes only.
     */
    public void onTypeChanged(boolean isSelected, EventType type) {
        if (isSelected) {
            view.showEventFilterDialog();
            typeCodes.clear();
        }

        setTypeSelected(isSelected, type);

        if (selectedTypes.isEmpty()) {
            resetTypeSelection(true);
        }
    }

    /**
     * Works like onTypeChanged, but a pick also calls view.resetEventFilter.
     */
    public void onStatusChanged(boolean isSelected, EventStatus status) {
        if (isSelected) {
            view.resetEventFilter();
            statusCodes.clear();
        }

        setStatusSelected(isSelected, status);

        if (selectedStatuses.isEmpty()) {
            resetStatusSelection(true);
        }
    }

    private void setStatusSelected(boolean isSelected, EventStatus status) {
        if (isSelected) {
            selectedStatuses.add(status);
        } else {
            selectedStatuses.remove(status);
        }
    }

    /**
     * Types are converted before statuses. The filter is stored only after both are converted, and
     * only then is loading shown.
     */
    public void apply() {

        applyTypeFilter();
        applyStatusFilter();

        EventFilterState.setEventFilter(filter);
        view.showLoading(true);
    }

    /**
     * Rebuilds the crew names with the "all crews" label at index 0, then pushes them to the view.
     */
    private void updateCrewNames(ArrayList<Crew> crews) {

        crewNames.clear();
        crewNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_event_filter_all_crews));

        for (Crew crew : crews) {
            crewNames.add(crew.getCrewName());
        }

        refreshCrewOptions();
    }
}
