/*
 * Connects InvoiceFilterActivity to its inflated layout. The constructor finds each widget by id
 * in the source view, casts it to the declared type and stores it in the activity's
 * package-private field. For interactive widgets it also installs a listener that calls the
 * matching activity method. The apply button gets a click listener that calls applyFilter. Every
 * radio button and check box gets an OnCheckedChangeListener that passes the new checked state to
 * its handle method. unbind reverses all of this: it nulls the activity's fields and detaches each
 * listener, and each binding allows it only once.
 */
package com.telbevan.presentation.screen.money.invoices.list.filter;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

/**
 * Holds the bound activity plus each view that received a listener. unbind needs those views to
 * detach the listeners after the activity's own fields are cleared.
 */
public class InvoiceFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private InvoiceFilterActivity target;
    /**
     * One field per view that carries a listener. The toolbar, the customer field and the two
     * titles have no field because nothing is attached to them.
     */
    private View viewApplyFilter;
    private View viewViewStatusAny;
    private View viewViewStatusViewed;
    private View viewViewStatusNotViewed;
    private View viewTypeAny;
    private View viewTypeActive;
    private View viewTypeArchive;
    private View viewStatusAny;
    private View viewStatusDraft;
    private View viewStatusPaid;
    private View viewStatusPartial;
    private View viewStatusPastDue;
    private View viewStatusPending;
    private View viewStatusChargeOff;

    /**
     * source is the view tree searched for ids. target receives every field and every callback,
     * and it is final so the anonymous listeners can capture it.
     */
    public InvoiceFilterActivity_ViewBinding(final InvoiceFilterActivity target, View source) {
        this.target = target;
        // Reused for each widget that needs both a field and a listener.
        View view;
        // Throws IllegalStateException if the id is not in the layout or the view has another
        // type. The quoted description names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        // Lookup and cast are split so the uncast view can also be kept in viewApplyFilter for
        // unbind. The description names both the field and the click method that depend on this
        // id.
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        this.viewApplyFilter = view;
        // The debouncing listener lets a rapid double tap reach applyFilter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyFilter();
            }
        });
        // No listener is attached here; the activity adds its own item-click listener and text
        // watcher to this field in onCreate.
        target.customer = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_customer, "field 'customer'", AutoCompleteTextView.class);
        // Only looked up; the activity sets the title text after binding.
        target.viewStatusTitle = Utils.findRequiredViewAsType(source, R.id.text_money_view_status_title, "field 'viewStatusTitle'", TextView.class);
        // Every radio button and check box below follows the same pattern: find, cast, keep the
        // view for unbind, attach a change listener.
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_view_status_any, "field 'viewStatusAnyRadioButton' and method 'handleAnyViewStatusCheck'");
        target.viewStatusAnyRadioButton = Utils.castView(view, R.id.radio_button_money_filter_view_status_any, "field 'viewStatusAnyRadioButton'", RadioButton.class);
        // Kept only so unbind can remove the listener.
        this.viewViewStatusAny = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Forwards the raw checked state; the activity acts on view status radios only
                // when it is true.
                target.handleAnyViewStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_view_status_viewed, "field 'viewStatusViewedRadioButton' and method 'handleViewedViewStatusCheck'");
        target.viewStatusViewedRadioButton = Utils.castView(view, R.id.radio_button_money_filter_view_status_viewed, "field 'viewStatusViewedRadioButton'", RadioButton.class);
        this.viewViewStatusViewed = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleViewedViewStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_view_status_not_viewed, "field 'viewStatusNotViewedRadioButton' and method 'handleNotViewedViewStatusCheck'");
        target.viewStatusNotViewedRadioButton = Utils.castView(view, R.id.radio_button_money_filter_view_status_not_viewed, "field 'viewStatusNotViewedRadioButton'", RadioButton.class);
        this.viewViewStatusNotViewed = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleNotViewedViewStatusCheck(checked);
            }
        });
        // Looked up without a listener; the activity sets its text after binding.
        target.typeTitle = Utils.findRequiredViewAsType(source, R.id.text_money_type_title, "field 'typeTitle'", TextView.class);
        // The three type radios are wired the same way, and each handler selects its ArchiveFilter
        // only on true.
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_type_any, "field 'typeAnyRadioButton' and method 'handleAnyTypeCheck'");
        target.typeAnyRadioButton = Utils.castView(view, R.id.radio_button_money_filter_type_any, "field 'typeAnyRadioButton'", RadioButton.class);
        this.viewTypeAny = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleAnyTypeCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_type_active, "field 'typeActiveRadioButton' and method 'handleActiveTypeCheck'");
        target.typeActiveRadioButton = Utils.castView(view, R.id.radio_button_money_filter_type_active, "field 'typeActiveRadioButton'", RadioButton.class);
        this.viewTypeActive = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleActiveTypeCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_type_archive, "field 'typeArchiveRadioButton' and method 'handleArchiveTypeCheck'");
        target.typeArchiveRadioButton = Utils.castView(view, R.id.radio_button_money_filter_type_archive, "field 'typeArchiveRadioButton'", RadioButton.class);
        this.viewTypeArchive = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleArchiveTypeCheck(checked);
            }
        });
        // The any-status radio forwards both states, and the activity passes either one to
        // setAllStatusesSelected.
        view = Utils.findRequiredView(source, R.id.radio_button_invoice_filter_status_any, "field 'statusAnyRadioButton' and method 'handleAnyStatusCheck'");
        target.statusAnyRadioButton = Utils.castView(view, R.id.radio_button_invoice_filter_status_any, "field 'statusAnyRadioButton'", RadioButton.class);
        this.viewStatusAny = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleAnyStatusCheck(checked);
            }
        });
        // Each status box forwards its state to a handler that pairs it with one InvoiceStatus. A
        // box the activity changes in code therefore reaches the presenter as well.
        view = Utils.findRequiredView(source, R.id.check_box_invoice_filter_status_draft, "field 'statusDraftCheckBox' and method 'handleDraftStatusCheck'");
        target.statusDraftCheckBox = Utils.castView(view, R.id.check_box_invoice_filter_status_draft, "field 'statusDraftCheckBox'", CheckBox.class);
        this.viewStatusDraft = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleDraftStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_invoice_filter_status_paid, "field 'statusPaidCheckBox' and method 'handlePaidStatusCheck'");
        target.statusPaidCheckBox = Utils.castView(view, R.id.check_box_invoice_filter_status_paid, "field 'statusPaidCheckBox'", CheckBox.class);
        this.viewStatusPaid = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handlePaidStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_invoice_filter_status_partial, "field 'statusPartialCheckBox' and method 'handlePartialStatusCheck'");
        target.statusPartialCheckBox = Utils.castView(view, R.id.check_box_invoice_filter_status_partial, "field 'statusPartialCheckBox'", CheckBox.class);
        this.viewStatusPartial = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handlePartialStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_invoice_filter_status_past_due, "field 'statusPastDueCheckBox' and method 'handlePastDueStatusCheck'");
        target.statusPastDueCheckBox = Utils.castView(view, R.id.check_box_invoice_filter_status_past_due, "field 'statusPastDueCheckBox'", CheckBox.class);
        this.viewStatusPastDue = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handlePastDueStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_invoice_filter_status_pending, "field 'statusPendingCheckBox' and method 'handlePendingStatusCheck'");
        target.statusPendingCheckBox = Utils.castView(view, R.id.check_box_invoice_filter_status_pending, "field 'statusPendingCheckBox'", CheckBox.class);
        this.viewStatusPending = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handlePendingStatusCheck(checked);
            }
        });
        // Last of the six status boxes. Once this listener is set, every interactive widget on the
        // screen calls into the activity.
        view = Utils.findRequiredView(source, R.id.check_box_invoice_filter_status_charge_off, "field 'statusChargeOffCheckBox' and method 'handleChargeOffStatusCheck'");
        target.statusChargeOffCheckBox = Utils.castView(view, R.id.check_box_invoice_filter_status_charge_off, "field 'statusChargeOffCheckBox'", CheckBox.class);
        this.viewStatusChargeOff = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleChargeOffStatusCheck(checked);
            }
        });
    }

    /**
     * Allowed once per binding; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared while the fields below are still
        // reachable through it.
        InvoiceFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call fails the check above.
        this.target = null;
        // After these assignments every widget field in the activity is null, so the activity must
        // not touch its views again.
        target.toolbar = null;
        target.applyFilterButton = null;
        target.customer = null;
        target.viewStatusTitle = null;
        target.viewStatusAnyRadioButton = null;
        target.viewStatusViewedRadioButton = null;
        target.viewStatusNotViewedRadioButton = null;
        target.typeTitle = null;
        target.typeAnyRadioButton = null;
        target.typeActiveRadioButton = null;
        target.typeArchiveRadioButton = null;
        target.statusAnyRadioButton = null;
        target.statusDraftCheckBox = null;
        target.statusPaidCheckBox = null;
        target.statusPartialCheckBox = null;
        target.statusPastDueCheckBox = null;
        target.statusPendingCheckBox = null;
        target.statusChargeOffCheckBox = null;
        // Detaching stops the button from calling into the activity, and nulling drops the
        // binding's own reference to the view.
        this.viewApplyFilter.setOnClickListener(null);
        this.viewApplyFilter = null;
        ((CompoundButton) this.viewViewStatusAny).setOnCheckedChangeListener(null);
        // Each remaining view is detached in the order it was bound, and then its stored reference
        // is cleared.
        this.viewViewStatusAny = null;
        ((CompoundButton) this.viewViewStatusViewed).setOnCheckedChangeListener(null);
        this.viewViewStatusViewed = null;
        ((CompoundButton) this.viewViewStatusNotViewed).setOnCheckedChangeListener(null);
        this.viewViewStatusNotViewed = null;
        ((CompoundButton) this.viewTypeAny).setOnCheckedChangeListener(null);
        this.viewTypeAny = null;
        ((CompoundButton) this.viewTypeActive).setOnCheckedChangeListener(null);
        this.viewTypeActive = null;
        ((CompoundButton) this.viewTypeArchive).setOnCheckedChangeListener(null);
        this.viewTypeArchive = null;
        ((CompoundButton) this.viewStatusAny).setOnCheckedChangeListener(null);
        // The status group is detached last, with the any-status radio first and then each status
        // box.
        this.viewStatusAny = null;
        ((CompoundButton) this.viewStatusDraft).setOnCheckedChangeListener(null);
        this.viewStatusDraft = null;
        ((CompoundButton) this.viewStatusPaid).setOnCheckedChangeListener(null);
        this.viewStatusPaid = null;
        ((CompoundButton) this.viewStatusPartial).setOnCheckedChangeListener(null);
        this.viewStatusPartial = null;
        ((CompoundButton) this.viewStatusPastDue).setOnCheckedChangeListener(null);
        this.viewStatusPastDue = null;
        ((CompoundButton) this.viewStatusPending).setOnCheckedChangeListener(null);
        this.viewStatusPending = null;
        ((CompoundButton) this.viewStatusChargeOff).setOnCheckedChangeListener(null);
        this.viewStatusChargeOff = null;
    }
}
