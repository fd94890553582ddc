/*
 * Shows a customer row: company name, one line of contact info, and an active or inactive badge.
 * bind first stores the formatted address, phone and email in fields, then calls bindContactInfo.
 * That method picks the first non-empty value, and showInfo sets the matching text and icon. The
 * stored strings are the state these methods share, so they must be assigned before
 * bindContactInfo runs.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.util.StringUtils;

import app.model.enums.content.ContentEnum;

public class CustomersHolder extends RecyclerView.ViewHolder {
    View rootView;

    /**
     * These hold the current customer's contact values between bind and showInfo. They are
     * overwritten on each bind of a recycled row.
     */
    private String addressText;
    private String phoneText;
    private String emailText;

    TextView customerName;
    TextView customerInfo;
    TextView customerStatus;

    public CustomersHolder(View item) {
        super(item);
        rootView = item;
        ButterKnife.bind(this, rootView);
    }

    // Shows the first available contact: address, then phone, then e-mail
    private void bindContactInfo() {
        // All three strings must be non-null. For example, address "" with phone "555" shows the
        // phone with the phone icon, and the email is never checked.
        if (!addressText.equals("")) showInfo(ContentEnum.INFO_LOCATION);
        else if (!phoneText.isEmpty()) showInfo(ContentEnum.INFO_PHONE);
        else if (!emailText.isEmpty()) showInfo(ContentEnum.INFO_EMAIL);
        else showInfo(ContentEnum.INFO_NOT_SET);
    }

    public static CustomersHolder create(Context context, ViewGroup parent) {
        final View item = LayoutInflater.from(context)
            .inflate(R.layout.item_customer, parent, false);

        return new CustomersHolder(item);
    }

    /**
     * The text and the background are set together, so the badge label and its colour always
     * match.
     */
    private void setStatus(boolean isActive) {
        if (isActive) {
            customerStatus.setText(R.string.text_customer_status_active);
            customerStatus.setBackgroundResource(R.drawable.status_positive);
        }
        else {
            customerStatus.setText(R.string.text_customer_status_inactive);
            customerStatus.setBackgroundResource(R.drawable.status_disable);
        }
    }

    /**
     * The order matters here: the contact fields are filled before bindContactInfo reads them.
     */
    public void bind(Customer customer) {
        addressText = StringUtils.formatAddress(customer.getCustomerAddress(),
            customer.getCustomerCity(), customer.getCustomerState(), customer.getCustomerZip());
        phoneText = customer.getCustomerPhone();
        emailText = customer.getCustomerEmail();

        customerName.setText(customer.getCustomerCompanyName());
        bindContactInfo();
        setStatus(customer.isActive());
    }

    /**
     * Each case replaces both the text and the left icon, so a recycled row never keeps the
     * previous customer's icon.
     */
    private void showInfo(ContentEnum option) {
        switch (option) {
            case INFO_LOCATION:
                customerInfo.setText(addressText);
                customerInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_location_blue_14dp, 0, 0, 0);
                break;

            case INFO_PHONE:
                customerInfo.setText(phoneText);
                customerInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_phone_blue_14dp, 0, 0, 0);
                break;

            case INFO_EMAIL:
                customerInfo.setText(emailText);
                customerInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_at_blue_14dp, 0, 0, 0);
                break;

            // When no contact value is available, the row shows the empty-field prompt and still
            // uses the location icon.
            case INFO_NOT_SET:
                customerInfo.setText(R.string.empty_field_prompt);
                customerInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_location_blue_14dp, 0, 0, 0);
                break;

            // Any other option leaves the info line unchanged. bindContactInfo only ever passes
            // the four handled values.
            default:
                break;
        }
    }
}
