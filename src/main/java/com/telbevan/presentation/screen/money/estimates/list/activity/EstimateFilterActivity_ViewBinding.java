/*
 * Connects EstimateFilterActivity to its layout: the constructor looks up each required view by
 * id, casts it to the field's type, stores it in the activity and attaches a listener that
 * forwards clicks or checked changes to the matching activity method. Views that carry a listener
 * are also kept in private fields so unbind can detach them later. unbind is the only teardown
 * step and may run once: it clears the target reference, nulls every activity view field and
 * removes every listener, and a second call throws. ButterKnife.bind in the activity's onCreate is
 * what constructs this class.
 */
package com.telbevan.presentation.screen.money.estimates.list.activity;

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
 * Implements Unbinder so all bindings can be released through one unbind call.
 */
public class EstimateFilterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private EstimateFilterActivity target;

    /**
     * Kept only for views that got a listener, so unbind can remove it; the toolbar, customer
     * field and titles have none and are not stored here.
     */
    private View applyFilterView;
    private View viewStatusAnyView;
    private View viewStatusViewedView;
    private View viewStatusNotViewedView;
    private View typeAnyView;
    private View typeActiveView;
    private View typeArchiveView;
    private View statusAnyView;
    private View statusDraftView;
    private View statusAcceptedView;
    private View statusDeclinedView;
    private View statusInvoicedView;
    private View statusPendingView;

    /**
     * source is the view tree searched for each id; each lookup throws if the id is missing, and
     * the quoted text names the field and method for that error message.
     */
    public EstimateFilterActivity_ViewBinding(EstimateFilterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast, used for views that need no listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        View view;
        // For views with a listener the lookup and cast are split, since the raw view is also
        // needed to attach the listener and to store it.
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        // castView fails if the view with this id is not a Button, with the quoted field name in
        // the message.
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        applyFilterView = view;
        // The debouncing listener drops further clicks until the current one is handled, so a
        // quick double tap applies the filter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.applyFilter();
            }
        });
        // The customer field gets no listener here; the activity attaches its own item click and
        // text listeners in onCreate.
        target.customer = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_customer, "field 'customer'", AutoCompleteTextView.class);
        target.viewStatusTitle = Utils.findRequiredViewAsType(source, R.id.text_money_view_status_title, "field 'viewStatusTitle'", TextView.class);
        // Each radio button and checkbox below follows one pattern: find, cast, remember, then
        // attach an OnCheckedChangeListener that passes the new checked state to the named
        // handler.
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_view_status_any, "field 'viewStatusAnyRadioButton' and method 'handleAnyViewStatusCheck'");
        target.viewStatusAnyRadioButton = Utils.castView(view, R.id.radio_button_money_filter_view_status_any, "field 'viewStatusAnyRadioButton'", RadioButton.class);
        viewStatusAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Fires for both checking and unchecking, including changes made in code through
                // setChecked.
                target.handleAnyViewStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_view_status_viewed, "field 'viewStatusViewedRadioButton' and method 'handleViewedViewStatusCheck'");
        target.viewStatusViewedRadioButton = Utils.castView(view, R.id.radio_button_money_filter_view_status_viewed, "field 'viewStatusViewedRadioButton'", RadioButton.class);
        viewStatusViewedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleViewedViewStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_view_status_not_viewed, "field 'viewStatusNotViewedRadioButton' and method 'handleNotViewedViewStatusCheck'");
        target.viewStatusNotViewedRadioButton = Utils.castView(view, R.id.radio_button_money_filter_view_status_not_viewed, "field 'viewStatusNotViewedRadioButton'", RadioButton.class);
        viewStatusNotViewedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleNotViewedViewStatusCheck(checked);
            }
        });
        // The type title is only looked up; its text is set later in the activity's onCreate.
        target.typeTitle = Utils.findRequiredViewAsType(source, R.id.text_money_type_title, "field 'typeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_type_any, "field 'typeAnyRadioButton' and method 'handleAnyTypeCheck'");
        target.typeAnyRadioButton = Utils.castView(view, R.id.radio_button_money_filter_type_any, "field 'typeAnyRadioButton'", RadioButton.class);
        typeAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleAnyTypeCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_type_active, "field 'typeActiveRadioButton' and method 'handleActiveTypeCheck'");
        target.typeActiveRadioButton = Utils.castView(view, R.id.radio_button_money_filter_type_active, "field 'typeActiveRadioButton'", RadioButton.class);
        typeActiveView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleActiveTypeCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_money_filter_type_archive, "field 'typeArchiveRadioButton' and method 'handleArchiveTypeCheck'");
        target.typeArchiveRadioButton = Utils.castView(view, R.id.radio_button_money_filter_type_archive, "field 'typeArchiveRadioButton'", RadioButton.class);
        typeArchiveView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleArchiveTypeCheck(checked);
            }
        });
        // The any status button is a RadioButton while the five statuses below are CheckBoxes;
        // both are CompoundButtons, which is why the same cast and listener type serve all of
        // them.
        view = Utils.findRequiredView(source, R.id.radio_button_estimate_filter_status_any, "field 'statusAnyRadioButton' and method 'handleAnyStatusCheck'");
        target.statusAnyRadioButton = Utils.castView(view, R.id.radio_button_estimate_filter_status_any, "field 'statusAnyRadioButton'", RadioButton.class);
        statusAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Passes both states on, unlike the other radios, whose handlers ignore unchecked.
                target.handleAnyStatusCheck(checked);
            }
        });
        // Each status checkbox calls its own handler, which tags the change with one
        // EstimateStatus.
        view = Utils.findRequiredView(source, R.id.check_box_estimate_filter_status_draft, "field 'statusDraftCheckBox' and method 'handleDraftStatusCheck'");
        target.statusDraftCheckBox = Utils.castView(view, R.id.check_box_estimate_filter_status_draft, "field 'statusDraftCheckBox'", CheckBox.class);
        statusDraftView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleDraftStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_estimate_filter_status_accepted, "field 'statusAcceptedCheckBox' and method 'handleAcceptedStatusCheck'");
        target.statusAcceptedCheckBox = Utils.castView(view, R.id.check_box_estimate_filter_status_accepted, "field 'statusAcceptedCheckBox'", CheckBox.class);
        statusAcceptedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleAcceptedStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_estimate_filter_status_declined, "field 'statusDeclinedCheckBox' and method 'handleDeclinedStatusCheck'");
        target.statusDeclinedCheckBox = Utils.castView(view, R.id.check_box_estimate_filter_status_declined, "field 'statusDeclinedCheckBox'", CheckBox.class);
        statusDeclinedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleDeclinedStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_estimate_filter_status_invoiced, "field 'statusInvoicedCheckBox' and method 'handleInvoicedStatusCheck'");
        target.statusInvoicedCheckBox = Utils.castView(view, R.id.check_box_estimate_filter_status_invoiced, "field 'statusInvoicedCheckBox'", CheckBox.class);
        statusInvoicedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handleInvoicedStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_estimate_filter_status_pending, "field 'statusPendingCheckBox' and method 'handlePendingStatusCheck'");
        target.statusPendingCheckBox = Utils.castView(view, R.id.check_box_estimate_filter_status_pending, "field 'statusPendingCheckBox'", CheckBox.class);
        statusPendingView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.handlePendingStatusCheck(checked);
            }
        });
    }

    /**
     * Must be called at most once, after which the activity's view fields are all null.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be cleared while the steps below still reach the
        // activity.
        EstimateFilterActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that the object is marked unbound even if a later step
        // fails.
        this.target = null;

        // Nulling the activity fields drops its references to the views, so any use of them after
        // unbind fails with a null reference rather than touching a stale view.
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
        target.statusAcceptedCheckBox = null;
        target.statusDeclinedCheckBox = null;
        target.statusInvoicedCheckBox = null;
        target.statusPendingCheckBox = null;

        // Listeners are removed so the views, if still alive, stop calling into the activity; each
        // stored view is then nulled.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;
        ((CompoundButton) viewStatusAnyView).setOnCheckedChangeListener(null);
        // The casts mirror the ones in the constructor; every stored checked-change view is a
        // RadioButton or CheckBox.
        viewStatusAnyView = null;
        ((CompoundButton) viewStatusViewedView).setOnCheckedChangeListener(null);
        viewStatusViewedView = null;
        ((CompoundButton) viewStatusNotViewedView).setOnCheckedChangeListener(null);
        viewStatusNotViewedView = null;
        ((CompoundButton) typeAnyView).setOnCheckedChangeListener(null);
        typeAnyView = null;
        ((CompoundButton) typeActiveView).setOnCheckedChangeListener(null);
        typeActiveView = null;
        ((CompoundButton) typeArchiveView).setOnCheckedChangeListener(null);
        typeArchiveView = null;
        ((CompoundButton) statusAnyView).setOnCheckedChangeListener(null);
        statusAnyView = null;
        ((CompoundButton) statusDraftView).setOnCheckedChangeListener(null);
        statusDraftView = null;
        ((CompoundButton) statusAcceptedView).setOnCheckedChangeListener(null);
        statusAcceptedView = null;
        ((CompoundButton) statusDeclinedView).setOnCheckedChangeListener(null);
        statusDeclinedView = null;
        ((CompoundButton) statusInvoicedView).setOnCheckedChangeListener(null);
        statusInvoicedView = null;
        ((CompoundButton) statusPendingView).setOnCheckedChangeListener(null);
        // After this last step no listener set by this binding remains and none of its fields
        // holds a view.
        statusPendingView = null;
    }
}
