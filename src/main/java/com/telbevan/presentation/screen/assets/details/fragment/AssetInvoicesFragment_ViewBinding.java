/*
 * Connects an invoice summary fragment to its inflated layout and later disconnects it. The
 * constructor looks up each required view by id, casts it to the field's widget type and stores it
 * on the fragment. It also routes the date button's clicks to onDateChooseClick. unbind reverses
 * this exactly once by nulling the fragment's view fields and detaching the click listener, so it
 * must follow the constructor.
 */
package com.telbevan.presentation.screen.assets.details.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

/**
 * Represents user interface bindings for AssetInvoicesFragment.
 */
public class AssetInvoicesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private AssetInvoicesFragment target;
    /**
     * Held separately so unbind can still reach the button after target.dateChooseButton has been
     * set to null.
     */
    private View dateChooseView;

    public AssetInvoicesFragment_ViewBinding(AssetInvoicesFragment target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field and method from this
        // description if the id is absent from source, so a layout without the button fails at
        // bind time rather than at first use.
        View view = Utils.findRequiredView(source, R.id.button_asset_details_choose_date, "field 'dateChooseButton' and method 'onDateChooseClick'");
        // castView throws if the found view is not a Button; the same view object also receives
        // the click listener and is kept in dateChooseView.
        target.dateChooseButton = Utils.castView(view, R.id.button_asset_details_choose_date, "field 'dateChooseButton'", Button.class);
        dateChooseView = view;
        // The debouncing listener ignores a click that arrives before a previous click has been
        // handled, so a quick double tap reaches onDateChooseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDateChooseClick();
            }
        });

        // The pending, paid, past due and partial cards use the generic entity_details item ids
        // (default, positive, negative, warning); only the draft and total cards use asset_details
        // ids. Each lookup throws if its id is missing or is the wrong widget type.
        target.invoicesPendingCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_default, "field 'invoicesPendingCardTitle'", TextView.class);
        target.invoicesPendingNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_default_number, "field 'invoicesPendingNumber'", TextView.class);
        target.invoicesPaidCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_positive, "field 'invoicesPaidCardTitle'", TextView.class);
        target.invoicesPaidNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_positive_number, "field 'invoicesPaidNumber'", TextView.class);
        target.invoicesPaidIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_positive, "field 'invoicesPaidIcon'", ImageView.class);
        target.invoicesPastDueCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_negative, "field 'invoicesPastDueCardTitle'", TextView.class);
        target.invoicesPastDueNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_negative_number, "field 'invoicesPastDueNumber'", TextView.class);
        target.invoicesPastDueIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_negative, "field 'invoicesPastDueIcon'", ImageView.class);
        target.invoicesDraftCardTitle = Utils.findRequiredViewAsType(source, R.id.title_asset_details_item_draft, "field 'invoicesDraftCardTitle'", TextView.class);
        target.invoicesDraftNumber = Utils.findRequiredViewAsType(source, R.id.text_asset_details_item_draft_number, "field 'invoicesDraftNumber'", TextView.class);
        target.invoicesDraftIcon = Utils.findRequiredViewAsType(source, R.id.image_asset_details_item_draft, "field 'invoicesDraftIcon'", ImageView.class);
        target.invoicesPartialCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_warning, "field 'invoicesPartialCardTitle'", TextView.class);
        target.invoicesPartialNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_warning_number, "field 'invoicesPartialNumber'", TextView.class);
        target.invoicesPartialIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_warning, "field 'invoicesPartialIcon'", ImageView.class);
        target.invoicesTotalCardTitle = Utils.findRequiredViewAsType(source, R.id.title_asset_details_item_common, "field 'invoicesTotalCardTitle'", TextView.class);
        target.invoicesTotalNumber = Utils.findRequiredViewAsType(source, R.id.text_asset_details_item_common_number, "field 'invoicesTotalNumber'", TextView.class);
        target.invoicesTotalIcon = Utils.findRequiredViewAsType(source, R.id.image_asset_details_item_common, "field 'invoicesTotalIcon'", ImageView.class);
    }


    /**
     * Removes internal bindings.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are reset.
        AssetInvoicesFragment target = this.target;
        if (target == null) {
            // A repeated unbind lands here because the first call nulls this.target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dateChooseButton = null;
        target.invoicesPendingCardTitle = null;
        target.invoicesPendingNumber = null;
        target.invoicesPaidCardTitle = null;
        target.invoicesPaidNumber = null;
        target.invoicesPaidIcon = null;

        target.invoicesPastDueCardTitle = null;
        target.invoicesPastDueNumber = null;
        target.invoicesPastDueIcon = null;

        target.invoicesDraftCardTitle = null;
        target.invoicesDraftNumber = null;
        target.invoicesDraftIcon = null;

        target.invoicesPartialCardTitle = null;
        target.invoicesPartialNumber = null;
        target.invoicesPartialIcon = null;

        target.invoicesTotalCardTitle = null;
        target.invoicesTotalNumber = null;
        target.invoicesTotalIcon = null;

        // The listener captures the fragment, so detaching it stops the button view from keeping
        // the fragment reachable after its view is destroyed.
        dateChooseView.setOnClickListener(null);
        dateChooseView = null;
    }
}
