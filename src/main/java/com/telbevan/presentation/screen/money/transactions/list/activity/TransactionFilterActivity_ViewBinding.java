/*
 * Binds the filter activity's views from the given root and connects each interactive one to its
 * handler: the apply button through a debounced click listener, and the two "any" radios and
 * eleven checkboxes through check-change listeners that forward only the new checked state to the
 * matching handle method. Each required lookup fails straight away if an id is missing or has the
 * wrong view type. Each wired view is also kept in a field here so unbind can detach its listener
 * after the activity's own fields are cleared. The toolbar and customer field are only assigned,
 * and unbind may run once.
 */
package com.telbevan.presentation.screen.money.transactions.list.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TransactionFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how a second unbind is detected.
     */
    private TransactionFilterActivity target;

    /**
     * The apply button as found in the layout; unbind uses this reference to remove the click
     * listener because the activity's field is already null by then.
     */
    private View applyFilterView;
    /**
     * Fourteen view references in all, the apply button plus the thirteen check-change views, each
     * kept solely so unbind can detach its listener.
     */
    private View typeAnyView;
    private View typeTransactionView;
    private View typeCreditView;
    private View typeExpenseView;
    private View typeInvoiceView;
    /**
     * Pay method views: the "any" radio followed by the seven individual method boxes, in the
     * order they are bound below.
     */
    private View payMethodAnyView;
    private View payMethodCashView;
    private View payMethodCheckView;
    private View payMethodCreditCardView;
    private View payMethodCreditBalanceView;
    private View payMethodBankTransferView;
    private View payMethodPayPalView;
    private View payMethodOtherView;

    /**
     * source is the root view searched for every id, normally the activity's content view. Each
     * findRequiredView throws IllegalStateException carrying the description string when the id is
     * absent, and castView throws when the view is not of the requested class, so a layout
     * mismatch fails during binding rather than later.
     */
    public TransactionFilterActivity_ViewBinding(
            final TransactionFilterActivity activity, View source) {
        this.target = activity;

        View view;
        // Assigned only, with no listener; the activity later makes it the support action bar in
        // setupToolbar.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main,
                "field 'toolbar'", Toolbar.class);
        // The description names both the field and the method, so an error for a missing apply
        // button points to both places that depend on it.
        view = Utils.findRequiredView(source, R.id.button_filter_apply,
                "field 'applyFilterButton' and method 'applyFilter'");
        activity.applyFilterButton = Utils.castView(view, R.id
                        .button_filter_apply,
                "field " +
                        "'applyFilterButton'",
                Button.class);
        // Kept so unbind can clear the click listener on this exact view.
        applyFilterView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // rapid double tap on apply normally results in one applyFilter call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.applyFilter();
            }
        });
        // No listener is set here; the activity attaches its own item click listener and text
        // watcher in onCreate after giving the field its adapter.
        activity.customer = Utils.findRequiredViewAsType(source, R.id
                        .auto_complete_text_dropdown_customer,
                "field 'customer'",
                        AutoCompleteTextView.class);
        // The radio is cast to CompoundButton, its superclass, to attach a check-change listener;
        // that listener fires both for user taps and for setChecked calls from the activity
        // whenever the state actually changes.
        view = Utils.findRequiredView(source, R.id
                        .radio_button_transaction_filter_type_any,
                "field 'typeAnyRadioButton' and " +
                        "method " +
                        "'handleAnyTypeCheck'");
        // castView checks the type of the view already found, so the same view object is both the
        // activity's field and the listener host stored below.
        activity.typeAnyRadioButton = Utils.castView(view, R.id.radio_button_transaction_filter_type_any,
                "field 'typeAnyRadioButton'", RadioButton.class);
        typeAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleAnyTypeCheck(isChecked);
            }
        });
        // The four type checkboxes follow the same find, cast, store and listen pattern, each
        // forwarding isChecked to its own type handler.
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_type_transaction,
                "field " +
                        "'typeTransactionCheckBox' and method " +
                        "'handleTypeTransactionCheck'");
        activity.typeTransactionCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_type_transaction, "field 'typeTransactionCheckBox'",
                CheckBox.class);
        typeTransactionView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleTypeTransactionCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_type_credit,
                "field " +
                        "'typeCreditCheckBox' and method 'handleTypeCreditCheck'");
        activity.typeCreditCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_type_credit, "field 'typeCreditCheckBox'",
                CheckBox.class);
        typeCreditView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleTypeCreditCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_type_expense,
                "field " +
                        "'typeExpenseCheckBox' and method 'handleTypeExpenseCheck'");
        activity.typeExpenseCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_type_expense, "field 'typeExpenseCheckBox'",
                CheckBox.class);
        typeExpenseView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleTypeExpenseCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_type_invoice,
                "field " +
                        "'typeInvoiceCheckBox' and method 'handleTypeInvoiceCheck'");
        activity.typeInvoiceCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_type_invoice, "field 'typeInvoiceCheckBox'",
                CheckBox.class);
        typeInvoiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleTypeInvoiceCheck(isChecked);
            }
        });
        // The pay method "any" radio routes to handleTransactionPayMethodAnyCheck, which asks the
        // presenter to select or clear every pay method.
        view = Utils.findRequiredView(source, R.id
                        .radio_button_transaction_filter_pay_method_any,
                "field " +
                        "'payMethodAnyRadioButton' and " +
                        "method " +
                        "'handleTransactionPayMethodAnyCheck'");
        activity.payMethodAnyRadioButton = Utils.castView(view,
                R.id.radio_button_transaction_filter_pay_method_any,
                "field " +
                        "'payMethodAnyRadioButton'",
                RadioButton.class);
        payMethodAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleTransactionPayMethodAnyCheck(isChecked);
            }
        });
        // The seven pay method checkboxes repeat the pattern; each handler differs only in the
        // PaymentMethod constant it passes on.
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_cash,
                "field " +
                        "'payMethodCashCheckBox' and method " +
                        "'handleMethodCashCheck'");
        activity.payMethodCashCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_pay_method_cash,
                "field 'payMethodCashCheckBox'", CheckBox.class);
        payMethodCashView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodCashCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_check,
                "field " +
                        "'payMethodCheckCheckBox' and method " +
                        "'handleMethodCheckCheck'");
        activity.payMethodCheckCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_pay_method_check,
                "field 'payMethodCheckCheckBox'", CheckBox.class);
        payMethodCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodCheckCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_credit_card,
                "field " +
                        "'payMethodCreditCardCheckBox' and " +
                        "method " +
                        "'handleMethodCreditCardCheck'");
        // The statement is split over several lines but is the same find-then-cast as for the
        // other boxes.
        activity.payMethodCreditCardCheckBox = Utils.castView(view,
                R.id.check_box_transaction_filter_pay_method_credit_card, "field " +
                        "'payMethodCreditCardCheckBox'",
                CheckBox.class);
        payMethodCreditCardView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodCreditCardCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_credit_balance,
                "field " +
                        "'payMethodCreditBalanceCheckBox' and " +
                        "method " +
                        "'handleMethodCreditBalanceCheck'");
        activity.payMethodCreditBalanceCheckBox = Utils.castView(view,
                R.id.check_box_transaction_filter_pay_method_credit_balance,
                "field " +
                        "'payMethodCreditBalanceCheckBox'",
                CheckBox.class);
        payMethodCreditBalanceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodCreditBalanceCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_bank_transfer,
                "field " +
                        "'payMethodBankTransferCheckBox' and " +
                        "method " +
                        "'handleMethodBankTransferCheck'");
        activity.payMethodBankTransferCheckBox = Utils.castView(view,
                R.id.check_box_transaction_filter_pay_method_bank_transfer, "field " +
                        "'payMethodBankTransferCheckBox'",
                CheckBox.class);
        payMethodBankTransferView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodBankTransferCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_pay_pal,
                "field " +
                        "'payMethodPayPalCheckBox' and " +
                        "method 'handleMethodPayPalCheck'");
        activity.payMethodPayPalCheckBox = Utils.castView(view,
                R.id.check_box_transaction_filter_pay_method_pay_pal, "field " +
                        "'payMethodPayPalCheckBox'",
                CheckBox.class);
        // Stored for unbind like every other wired view.
        payMethodPayPalView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodPayPalCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id
                        .check_box_transaction_filter_pay_method_other,
                "field " +
                        "'payMethodOtherCheckBox' and method 'handleMethodOtherCheck'");
        // Last binding in the constructor; after it all thirteen check listeners and the apply
        // click listener are live, so setChecked calls made by the activity from then on reach the
        // presenter through the handlers.
        activity.payMethodOtherCheckBox = Utils.castView(view, R.id.check_box_transaction_filter_pay_method_other, "field 'payMethodOtherCheckBox'",
                CheckBox.class);
        payMethodOtherView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.handleMethodOtherCheck(isChecked);
            }
        });
    }

    /**
     * Clears all references and listeners set by the constructor. Calling it a second time throws
     * IllegalStateException, because target is already null.
     */
    @Override
    public void unbind() {
        TransactionFilterActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so even if a later step throws, a repeated call is still
        // rejected by the guard above.
        target = null;

        // All sixteen view fields on the activity are nulled here; any activity code that touches
        // these views after unbind gets a null reference.
        activity.toolbar = null;
        activity.applyFilterButton = null;
        activity.customer = null;
        activity.typeAnyRadioButton = null;
        activity.typeTransactionCheckBox = null;
        activity.typeCreditCheckBox = null;
        activity.typeExpenseCheckBox = null;
        activity.typeInvoiceCheckBox = null;
        activity.payMethodAnyRadioButton = null;
        activity.payMethodCashCheckBox = null;
        activity.payMethodCheckCheckBox = null;
        activity.payMethodCreditCardCheckBox = null;
        activity.payMethodCreditBalanceCheckBox = null;
        activity.payMethodBankTransferCheckBox = null;
        activity.payMethodPayPalCheckBox = null;
        activity.payMethodOtherCheckBox = null;

        // Listeners are removed through the references kept in this class, since the activity
        // fields were just nulled; afterwards a change to a detached view no longer calls into the
        // activity.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;
        ((CompoundButton) typeAnyView).setOnCheckedChangeListener(null);
        typeAnyView = null;
        ((CompoundButton) typeTransactionView).setOnCheckedChangeListener(null);
        typeTransactionView = null;
        ((CompoundButton) typeCreditView).setOnCheckedChangeListener(null);
        typeCreditView = null;
        ((CompoundButton) typeExpenseView).setOnCheckedChangeListener(null);
        typeExpenseView = null;
        ((CompoundButton) typeInvoiceView).setOnCheckedChangeListener(null);
        typeInvoiceView = null;
        ((CompoundButton) payMethodAnyView).setOnCheckedChangeListener(null);
        payMethodAnyView = null;
        ((CompoundButton) payMethodCashView).setOnCheckedChangeListener(null);
        payMethodCashView = null;
        ((CompoundButton) payMethodCheckView).setOnCheckedChangeListener(null);
        payMethodCheckView = null;
        ((CompoundButton) payMethodCreditCardView)
                .setOnCheckedChangeListener(null);
        payMethodCreditCardView = null;
        ((CompoundButton) payMethodCreditBalanceView)
                .setOnCheckedChangeListener(null);
        payMethodCreditBalanceView = null;
        ((CompoundButton) payMethodBankTransferView)
                .setOnCheckedChangeListener(null);
        payMethodBankTransferView = null;
        ((CompoundButton) payMethodPayPalView).setOnCheckedChangeListener(null);
        payMethodPayPalView = null;
        ((CompoundButton) payMethodOtherView).setOnCheckedChangeListener(null);
        payMethodOtherView = null;
    }
}
