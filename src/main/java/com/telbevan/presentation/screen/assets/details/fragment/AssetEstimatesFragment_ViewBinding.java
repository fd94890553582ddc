/*
 * ButterKnife view binding for AssetEstimatesFragment: the constructor finds the date button and
 * each card's title, number and icon views in the inflated layout and assigns them to the
 * fragment's fields. It also attaches a click listener to the button that calls onDateChooseClick.
 * unbind nulls every field and detaches that listener, so the button no longer reaches the
 * fragment. The fragment creates this object through ButterKnife.bind in onCreateView and releases
 * it in onDestroyView, and a second unbind throws.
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

public class AssetEstimatesFragment_ViewBinding implements Unbinder {
    private AssetEstimatesFragment target;
    /**
     * Kept so that unbind can remove the click listener, which holds the fragment.
     */
    private View dateChooseView;

    /**
     * target is final so that the anonymous listener can capture it; that captured reference is
     * separate from this.target, so clearing the field alone does not release the fragment.
     */
    public AssetEstimatesFragment_ViewBinding(final AssetEstimatesFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the button field and the click handler, so the error description
        // names both.
        view = Utils
                .findRequiredView(source, R.id.button_asset_details_choose_date, "field 'dateChooseButton' and method 'onDateChooseClick'");
        // castView checks that the view already found is a Button and fails with the field name
        // otherwise.
        target.dateChooseButton = Utils
                .castView(view, R.id.button_asset_details_choose_date, "field 'dateChooseButton'", Button.class);
        dateChooseView = view;
        // ButterKnife's debouncing listener ignores further clicks until it is re-enabled on the
        // main thread, so a fast double tap calls onDateChooseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateChooseClick();
            }
        });
        // The estimate cards reuse generic layout ids: pending uses the default card, accepted the
        // positive one, declined the negative one and invoiced the warning one, while draft and
        // total use asset_details ids.
        target.estimatesPendingCardTitle = Utils
                .findRequiredViewAsType(source, R.id.title_entity_details_item_default, "field 'estimatesPendingCardTitle'", TextView.class);
        target.estimatesPendingNumber = Utils
                .findRequiredViewAsType(source, R.id.text_entity_details_item_default_number, "field 'estimatesPendingNumber'", TextView.class);
        target.estimatesAcceptedCardTitle = Utils
                .findRequiredViewAsType(source, R.id.title_entity_details_item_positive, "field 'estimatesAcceptedCardTitle'", TextView.class);
        target.estimatesAcceptedNumber = Utils
                .findRequiredViewAsType(source, R.id.text_entity_details_item_positive_number, "field 'estimatesAcceptedNumber'", TextView.class);
        target.estimatesAcceptedIcon = Utils
                .findRequiredViewAsType(source, R.id.image_entity_details_item_positive, "field 'estimatesAcceptedIcon'", ImageView.class);
        target.estimatesDeclinedCardTitle = Utils
                .findRequiredViewAsType(source, R.id.title_entity_details_item_negative, "field 'estimatesDeclinedCardTitle'", TextView.class);
        target.estimatesDeclinedNumber = Utils
                .findRequiredViewAsType(source, R.id.text_entity_details_item_negative_number, "field 'estimatesDeclinedNumber'", TextView.class);
        target.estimatesDeclinedIcon = Utils
                .findRequiredViewAsType(source, R.id.image_entity_details_item_negative, "field 'estimatesDeclinedIcon'", ImageView.class);
        target.estimatesDraftCardTitle = Utils
                .findRequiredViewAsType(source, R.id.title_asset_details_item_draft, "field 'estimatesDraftCardTitle'", TextView.class);
        target.estimatesDraftNumber = Utils
                .findRequiredViewAsType(source, R.id.text_asset_details_item_draft_number, "field 'estimatesDraftNumber'", TextView.class);
        target.estimatesDraftIcon = Utils
                .findRequiredViewAsType(source, R.id.image_asset_details_item_draft, "field 'estimatesDraftIcon'", ImageView.class);
        target.estimatesInvoicedCardTitle = Utils
                .findRequiredViewAsType(source, R.id.title_entity_details_item_warning, "field 'estimatesInvoicedCardTitle'", TextView.class);
        target.estimatesInvoicedNumber = Utils
                .findRequiredViewAsType(source, R.id.text_entity_details_item_warning_number, "field 'estimatesInvoicedNumber'", TextView.class);
        target.estimatesInvoicedIcon = Utils
                .findRequiredViewAsType(source, R.id.image_entity_details_item_warning, "field 'estimatesInvoicedIcon'", ImageView.class);
        target.estimatesTotalCardTitle = Utils
                .findRequiredViewAsType(source, R.id.title_asset_details_item_common, "field 'estimatesTotalCardTitle'", TextView.class);
        target.estimatesTotalNumber = Utils
                .findRequiredViewAsType(source, R.id.text_asset_details_item_common_number, "field 'estimatesTotalNumber'", TextView.class);
        target.estimatesTotalIcon = Utils
                .findRequiredViewAsType(source, R.id.image_asset_details_item_common, "field 'estimatesTotalIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AssetEstimatesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        target.dateChooseButton = null;
        target.estimatesPendingCardTitle = null;
        target.estimatesPendingNumber = null;
        target.estimatesAcceptedCardTitle = null;
        target.estimatesAcceptedNumber = null;
        target.estimatesAcceptedIcon = null;
        target.estimatesDeclinedCardTitle = null;
        target.estimatesDeclinedNumber = null;
        target.estimatesDeclinedIcon = null;
        target.estimatesDraftCardTitle = null;
        target.estimatesDraftNumber = null;
        target.estimatesDraftIcon = null;
        target.estimatesInvoicedCardTitle = null;
        target.estimatesInvoicedNumber = null;
        target.estimatesInvoicedIcon = null;
        target.estimatesTotalCardTitle = null;
        target.estimatesTotalNumber = null;
        target.estimatesTotalIcon = null;

        // Removing the listener drops the listener's captured reference to the fragment, which the
        // button would otherwise keep holding.
        dateChooseView.setOnClickListener(null);
        dateChooseView = null;
    }
}
