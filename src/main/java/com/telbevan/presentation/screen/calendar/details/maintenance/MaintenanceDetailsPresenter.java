/*
 * Formats a maintenance event in place and hands it to a FilterItemsView through a fixed series of
 * callbacks: onEventEdit after the time and color are formatted, onEventOpen after the costs and
 * currency are formatted, then onEventDelete, showEventFields with the custom fields, and
 * showFilterItems with the employee user names. The event object is shared with the view, so each
 * callback sees the fields written before it. Any exception stops the remaining callbacks and is
 * only printed.
 */
package com.telbevan.presentation.screen.calendar.details.maintenance;

import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.FilterItemsView;

import app.settings.storage.AppSettings;

import java.util.ArrayList;

public class MaintenanceDetailsPresenter {

    private FilterItemsView view;
    private Event event;

    /**
     * Leaves event null, so loadDetails fails at its first step and no view callback runs.
     */
    public MaintenanceDetailsPresenter(FilterItemsView view) {
        this.view = view;
    }

    public MaintenanceDetailsPresenter(FilterItemsView view, Event event) {
        this.view = view;
        this.event = event;
    }

    /**
     * The steps run in order because each view callback reads formatted fields that the earlier
     * steps wrote onto the same event.
     */
    public void loadDetails() {
        try {
            formatEvent(event);
            formatCosts(event);
            view.onEventDelete(event);
            view.showEventFields(event.getCustomFields());
            view.showFilterItems(getEmployeeNames(event.getEmployees()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void formatEvent(Event event) {
        String time = DateUtils.formatTimeOnly(event.getEventTimeStart());
        String color = ColorBinder.formatColor(event.getEventColor());

        event.setEventTimeStartFormatted(time);
        // The raw color is replaced by its formatted form, so the original value is no longer on
        // the event after this call.
        event.setEventColor(color);

        view.onEventEdit(event);
    }

    private void formatCosts(Event event) {
        // The setting is cast to String, so a value of another type throws ClassCastException,
        // which loadDetails catches after onEventEdit has already run.
        String currency = (String) AppSettings.get("currency");

        String subtotal = NumberFormats.formatTwoDecimals(event.getEventMaintenanceSubtotalCost());
        String total = NumberFormats.formatTwoDecimals(event.getEventMaintenanceCost());

        String tax1 = NumberFormats.formatTwoDecimals(event.getEventMaintenanceTax1Amount());
        String tax2 = NumberFormats.formatTwoDecimals(event.getEventMaintenanceTax2Amount());

        event.setEventCurrency(currency);
        event.setEventMaintenanceSubtotalCostFormatted(subtotal);
        event.setEventMaintenanceCostFormatted(total);
        event.setEventMaintenanceTax1FormattedAmount(tax1);
        event.setEventMaintenanceTax2FormattedAmount(tax2);

        // Stores the defaulted description result back on the event, so views read the defaulted
        // text.
        event.setEventDescriptionResult(StringUtils.defaultIfEmpty(event.getEventDescriptionResult()));

        view.onEventOpen(event);
    }

    /**
     * Keeps the list order and duplicates, adding one user name per employee; a null list throws
     * inside loadDetails after the earlier callbacks have run.
     */
    private ArrayList<String> getEmployeeNames(ArrayList<Employee> values) {
        ArrayList<String> employees = new ArrayList<>();
        for (Employee data : values){
            employees.add(data.getUserName());
        }
        return employees;
    }
}
