/*
 * Turns raw estimate values into display strings and feeds them, section by section, to an
 * EstimateListView. display needs the estimate from the two-argument constructor. Each format step
 * writes its strings back into that same Estimate through its setters, then hands the object, with
 * the currency read from Hawk, to a view callback. So each callback also sees the fields filled by
 * earlier steps.
 */
package com.telbevan.presentation.estimate.detail;

import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.EstimateListView;

import com.orhanobut.hawk.Hawk;

public class EstimateDetailPresenter {

    private EstimateListView view;
    private Estimate estimate;
    private String currency;

    public EstimateDetailPresenter(EstimateListView view) {
        this.view = view;
        // Hawk.get returns null when nothing is stored under the key, so currency can be null
        // here.
        this.currency = (String) Hawk.get("currency");
    }

    public EstimateDetailPresenter(EstimateListView view, Estimate estimate) {
        this.view = view;
        this.estimate = estimate;
        this.currency = (String) Hawk.get("currency");
    }

    /**
     * Order of calls: date first, then assets, customer details, amounts, and finally terms and
     * notes through showEstimateError.
     */
    public void display() {
        formatEstimateDate();
        view.showEstimateAssets(estimate.getAssets());

        formatCustomerDetails();
        formatEstimateAmounts();
        view.showEstimateError(estimate.getEstimateTerms(), estimate.getEstimateNotes());
    }

    private void formatCustomerDetails() {
        // The four address parts are joined by StringUtils.appendAddress into the one location
        // string stored on the estimate.
        String customerAddress = StringUtils.appendAddress(estimate.getCustomerAddress(),
                estimate.getCustomerCity(), estimate.getCustomerState(), estimate.getCustomerZip());

        String credit = NumberFormats.formatTwoDecimals(estimate.getCustomerCredit());
        String outstanding = NumberFormats.formatTwoDecimals(estimate.getCustomerOutstanding());

        estimate.setCustomerLocation(customerAddress);
        estimate.setCustomerFormattedCredit(credit);
        estimate.setCustomerFormattedOutstanding(outstanding);

        view.onEstimateAction(estimate, currency);
    }

    private void formatEstimateAmounts() {
        String subtotal = NumberFormats.formatTwoDecimals(estimate.getEstimateSubtotal());
        String tax = NumberFormats.formatTwoDecimals(estimate.getEstimateTax());
        String discountTotal = NumberFormats.formatTwoDecimals(estimate.getEstimateDiscountPrice());
        String total = NumberFormats.formatTwoDecimals(estimate.getEstimateTotal());

        estimate.setEstimateFormattedSubtotal(subtotal);
        estimate.setEstimateFormattedTax(tax);
        estimate.setEstimateFormattedDiscountPrice(discountTotal);
        estimate.setEstimateFormattedTotal(total);

        view.onEstimateChange(estimate, currency);
    }

    private void formatEstimateDate() {
        String estimateDate = DateUtils.formatDateOnly(estimate.getEstimateDate());

        estimate.setEstimateFormattedDate(estimateDate);
        view.onEstimateDelete(estimate);
    }

}
