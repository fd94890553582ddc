/*
 * Prepares a customer for the edit view. It derives an active flag from the status, sets the
 * matching status label resource, and formats the registration date, discount and credit. It then
 * hands the customer and currency to the view and sets the edit toggle to the inverse of the
 * active flag.
 */
package com.telbevan.presentation.customer.presenter;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.CustomerEditView;

import app.model.enums.AssetStatus;
import app.settings.storage.AppSettings;

import org.joda.time.LocalDate;

public class CustomerStatusFormatter {

    private CustomerEditView view;

    private Customer customer;

    public CustomerStatusFormatter(CustomerEditView view) {
        this.view = view;
    }

    public CustomerStatusFormatter(CustomerEditView view, Customer customer) {
        this.view = view;
        this.customer = customer;
    }

    public void loadCustomerDetails() {
        // Any exception, including the one from a null customer under the one-argument
        // constructor, is printed and swallowed; the steps after the failing one are skipped, so
        // the view may get no callback at all.
        try {
            String currency = (String) AppSettings.get("currency");
            // The customer counts as active when its status equals the STATUS_ACTIVE value by
            // equals, so a null status throws here and is caught below.
            boolean enabled = customer.getCustomerStatus().equals(AssetStatus.STATUS_ACTIVE.getValue());
            customer.setCustomerStatusName(enabled ? R.string.text_customer_status_active : R.string.text_customer_status_inactive);
            // An empty registration date falls back to DateUtils.formatDate of
            // LocalDate.now().toDate() instead of formatDateOnly.
            if (!customer.getCustomerDateReg().isEmpty())
                customer.setCustomerDateRegFormatted(DateUtils.formatDateOnly(customer.getCustomerDateReg()));
            else
                customer.setCustomerDateRegFormatted(DateUtils.formatDate(LocalDate.now().toDate()));
            customer.setCustomerDiscountFormatted(NumberFormats.formatTwoDecimals(customer.getCustomerDiscount()));
            customer.setCustomerCreditFormatted(NumberFormats.formatTwoDecimals(customer.getCustomerCredit()));
            view.onCustomerSave(customer, currency);
            // Called after onCustomerSave; an active customer gets false and an inactive one gets
            // true.
            view.setCustomerEditEnabled(!enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
