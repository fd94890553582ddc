/*
 * Binding for TransactionsHolder. Its constructor finds the type icon and the four TextViews by id
 * and assigns them to the holder. unbind nulls them once and throws if called again. rootView is
 * not touched here, because the holder sets it in its own constructor.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TransactionsHolder_ViewBinding implements Unbinder {
    private TransactionsHolder target;

    public TransactionsHolder_ViewBinding(TransactionsHolder target, View source) {
        this.target = target;

        target.transactionType = Utils.findRequiredViewAsType(source, R.id.image_transaction_type, "field 'transactionType'", ImageView.class);
        target.transactionDate = Utils.findRequiredViewAsType(source, R.id.text_transaction_date, "field 'transactionDate'", TextView.class);
        target.transactionTitle = Utils.findRequiredViewAsType(source, R.id.text_transaction_title, "field 'transactionTitle'", TextView.class);
        // The payment-method field is bound to the view with id text_transaction_subtitle, so a
        // rename on either side must keep this line in step.
        target.transactionPayMethod = Utils.findRequiredViewAsType(source, R.id.text_transaction_subtitle, "field 'transactionPayMethod'", TextView.class);
        target.transactionAmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_transaction_amount_currency, "field 'transactionAmountCurrency'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any later unbind hit the check above.
        this.target = null;

        target.transactionType = null;
        target.transactionDate = null;
        target.transactionTitle = null;
        target.transactionPayMethod = null;
        target.transactionAmountCurrency = null;
    }
}
