/*
 * Formats the customer's all-time, yearly and monthly payment totals to two decimals, stores them
 * on the customer, and passes the customer with the configured currency to the note view.
 */
package com.telbevan.presentation.customer.presenter;

import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.CustomerNoteView;

import app.settings.storage.AppSettings;

public class CustomerPaymentFormatter {

    private CustomerNoteView view;
    private Customer customer;

    public CustomerPaymentFormatter(CustomerNoteView view) {
        this.view = view;
    }

    public CustomerPaymentFormatter(CustomerNoteView view, Customer customer) {
        this.view = view;
        this.customer = customer;
    }

    public void formatPayments() {

        // Any exception, such as the NullPointerException from a customer left null by the
        // one-argument constructor, is printed and swallowed, so the view is simply not updated.
        try {
            String currency = (String) AppSettings.get("currency");
            customer.setPaymentAllTotalAmountFormatted(NumberFormats.formatTwoDecimals(customer.getPaymentAllTotalAmount()));
            customer.setPaymentYearTotalAmountFormatted(NumberFormats.formatTwoDecimals(customer.getPaymentYearTotalAmount()));
            customer.setPaymentMonthTotalAmountFormatted(NumberFormats.formatTwoDecimals(customer.getPaymentMonthTotalAmount()));
            view.showCustomerNote(customer, currency);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
