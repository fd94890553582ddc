/*
 * Finds the three result TextViews by id in the inflated result layout, assigns them to the
 * dialog's fields, and sets them back to null on unbind.
 */
package com.telbevan.presentation.general.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EventCompleteResultDialog_ViewBinding implements Unbinder {
    private EventCompleteResultDialog target;

    public EventCompleteResultDialog_ViewBinding(EventCompleteResultDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, so the layout
        // must contain all three.
        target.eventCompleteResult = Utils.findRequiredViewAsType(source, R.id.text_event_complete_result, "field 'eventCompleteResult'", TextView.class);
        target.invoiceCreationResult = Utils.findRequiredViewAsType(source, R.id.text_event_complete_invoice_creation_result, "field 'invoiceCreationResult'", TextView.class);
        target.invoiceSentOptions = Utils.findRequiredViewAsType(source, R.id.text_event_complete_invoice_sent, "field 'invoiceSentOptions'", TextView.class);
    }

    @Override
    public void unbind() {
        EventCompleteResultDialog target = this.target;
        // The target reference is dropped first, which makes unbind one-shot: a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eventCompleteResult = null;
        target.invoiceCreationResult = null;
        target.invoiceSentOptions = null;
    }
}
