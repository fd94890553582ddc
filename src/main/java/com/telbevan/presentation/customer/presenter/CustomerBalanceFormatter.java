/*
 * Formats a customer's outstanding, past-due, paid and credit amounts to two decimals, stores each
 * string back on the customer, and then passes them with the configured currency to the view. The
 * customer comes only from the two-argument constructor, so with the one-argument constructor
 * showBalances does nothing.
 */
package com.telbevan.presentation.customer.presenter;

import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.FieldChangeView;

import app.settings.storage.AppSettings;

public class CustomerBalanceFormatter {

    private FieldChangeView view;
    private Customer customer;

    public CustomerBalanceFormatter(FieldChangeView view) {
        this.view = view;
    }

    public CustomerBalanceFormatter(FieldChangeView view, Customer customer) {

        this.view = view;
        this.customer = customer;
    }

    public void showBalances() {
        // The setting is cast to String, so a stored value of another type throws
        // ClassCastException here, before the null check is reached.
        String currency = (String) AppSettings.get("currency");
        if (customer != null) {
            customer.setOutstandingFormatted(NumberFormats.formatTwoDecimals(customer.getCustomerOutstanding()));
            customer.setPastDueTotalFormatted(NumberFormats.formatTwoDecimals(customer.getPastDueTotal()));
            customer.setPaidFormatted(NumberFormats.formatTwoDecimals(customer.getPaid()));
            customer.setCreditFormatted(NumberFormats.formatTwoDecimals(customer.getCredit()));
            view.showPendingAmount(customer.getOutstandingFormatted(), currency);
            view.showPaidAmount(customer.getPaidFormatted(), currency);
            view.showPastDueAmount(customer.getPastDueTotalFormatted(), currency);
            view.showCreditAmount(customer.getCreditFormatted(), currency);
        }
    }
}
