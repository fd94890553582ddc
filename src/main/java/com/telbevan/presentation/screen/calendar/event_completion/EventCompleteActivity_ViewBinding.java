/*
 * Binds the views of an inflated layout to the fields of EventCompleteActivity and sends their
 * clicks and check changes to its handler methods, and unbind undoes both. The constructor looks
 * up each view by resource id through ButterKnife's Utils, which throws if a required view is
 * missing or has the wrong type, and assigns it to the target. Views that carry listeners are also
 * kept in private fields, so unbind can detach exactly those listeners. unbind may run once after
 * construction, and a second call throws IllegalStateException.
 */
package com.telbevan.presentation.screen.calendar.event_completion;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

/**
 * Implements ButterKnife's Unbinder so the activity can drop every view reference and listener
 * with a single call.
 */
public class EventCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, and that null also marks the
     * binding as already cleared.
     */
    private EventCompleteActivity target;

    /**
     * Views that have listeners attached, kept so unbind can remove those listeners after it has
     * nulled the target's own fields.
     */
    private View bannerDismissView;
    private View bannerContactSupportView;
    private View eventStartTimeView;
    private View eventCreateInvoiceSwitchView;
    private View eventSendInvoiceSwitchView;
    private View invoiceSendByEmailView;
    private View invoiceSendBySnailMailView;
    private View invoiceSendBySmsView;

    /**
     * Every lookup runs at once against source, so the layout must already be inflated and hold
     * every id. The first missing id stops construction with an exception whose text names the
     * field, which is the only use of the description strings.
     */
    public EventCompleteActivity_ViewBinding(EventCompleteActivity target,
                                             View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.bannerSendOptionsUnavailable = Utils.findRequiredViewAsType(source,
                R.id.banner_send_options_unavailable, "field 'bannerSendOptionsUnavailable'", ConstraintLayout.class);

        // For views with handlers, findRequiredView and castView run as separate steps, so the
        // error text can name both the field and the method, and the untyped View is kept for
        // unbind.
        View bannerDismissButtonView = Utils.findRequiredView(source,
                R.id.button_banner_send_options_dismiss, "field 'bannerDismiss' and method 'onDismissBannerClick'");
        target.bannerDismiss = Utils.castView(bannerDismissButtonView,
                R.id.button_banner_send_options_dismiss, "field 'bannerDismiss'", Button.class);
        bannerDismissView = bannerDismissButtonView;
        // DebouncingOnClickListener drops a click that arrives right after one it has already
        // delivered, so a fast double tap on dismiss calls onDismissBannerClick only once.
        bannerDismissButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDismissBannerClick();
            }
        });
        View bannerContactSupportButtonView = Utils.findRequiredView(source,
                R.id.button_banner_send_options_contact_support, "field 'bannerContactSupport' and method 'onContactSupportClick'");
        target.bannerContactSupport = Utils.castView(bannerContactSupportButtonView,
                R.id.button_banner_send_options_contact_support, "field 'bannerContactSupport'", Button.class);
        bannerContactSupportView = bannerContactSupportButtonView;
        bannerContactSupportButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactSupportClick();
            }
        });
        View textEventCompleteStartTimeView = Utils.findRequiredView(source,
                R.id.text_event_complete_start_time, "field 'eventStartTime' and method 'handleStartTimeChange'");
        target.eventStartTime = Utils.castView(textEventCompleteStartTimeView,
                R.id.text_event_complete_start_time, "field 'eventStartTime'", TextView.class);
        eventStartTimeView = textEventCompleteStartTimeView;
        // The clicked view is passed through, so handleStartTimeChange receives the start-time
        // TextView itself.
        textEventCompleteStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleStartTimeChange(v);
            }
        });
        target.eventSpentTimeHoursPicker = Utils.findRequiredViewAsType(source,
                R.id.number_picker_time_hours, "field 'eventSpentTimeHoursPicker'", NumberPicker.class);
        target.eventSpentTimeMinsPicker = Utils.findRequiredViewAsType(source,
                R.id.number_picker_time_minutes, "field 'eventSpentTimeMinsPicker'", NumberPicker.class);
        target.eventComment = Utils.findRequiredViewAsType(source,
                R.id.edit_text_event_complete_comment, "field 'eventComment'", EditText.class);
        target.titleInvoiceOptions = Utils.findRequiredViewAsType(source,
                R.id.title_event_complete_invoice_options, "field 'titleInvoiceOptions'", TextView.class);
        target.layoutInvoiceOptions = Utils.findRequiredViewAsType(source,
                R.id.card_task_complete_invoice, "field 'layoutInvoiceOptions'", CardView.class);
        View switchTaskCompleteCreateInvoiceView = Utils.findRequiredView(source, R.id.switch_task_complete_create_invoice, "field 'eventCreateInvoiceSwitch' and method 'handleCreateInvoiceCheck'");
        target.eventCreateInvoiceSwitch = Utils.castView(switchTaskCompleteCreateInvoiceView, R.id.switch_task_complete_create_invoice, "field 'eventCreateInvoiceSwitch'", Switch.class);
        // The switch is cast to CompoundButton to attach a check-change listener. Unlike the click
        // listeners, this one is not debounced: it fires on every state change, including changes
        // made by setChecked from code, and passes only the new state.
        eventCreateInvoiceSwitchView = switchTaskCompleteCreateInvoiceView;
        ((CompoundButton) switchTaskCompleteCreateInvoiceView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleCreateInvoiceCheck(isChecked);
            }
        });
        target.layoutSendInvoiceOptions = Utils.findRequiredViewAsType(source,
                R.id.layout_task_complete_invoice_options, "field 'layoutSendInvoiceOptions'", ConstraintLayout.class);
        View switchTaskCompleteSendInvoiceView = Utils.findRequiredView(source, R.id.switch_task_complete_send_invoice, "field 'eventSendInvoiceSwitch' and method 'handleSendInvoiceCheck'");
        target.eventSendInvoiceSwitch = Utils.castView(switchTaskCompleteSendInvoiceView, R.id.switch_task_complete_send_invoice, "field 'eventSendInvoiceSwitch'", Switch.class);
        eventSendInvoiceSwitchView = switchTaskCompleteSendInvoiceView;
        ((CompoundButton) switchTaskCompleteSendInvoiceView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleSendInvoiceCheck(isChecked);
            }
        });
        target.invoiceSendByRadioGroup = Utils.findRequiredViewAsType(source,
                R.id.radio_group_task_complete_send_invoice_by, "field 'invoiceSendByRadioGroup'", RadioGroup.class);
        // Each radio button gets its own listener, so one selection change in the group can
        // produce two calls, false for the button losing the selection and true for the one
        // gaining it. The handler methods receive both.
        View sendInvoiceByEmailRadioButtonView = Utils.findRequiredView(source, R.id.radio_button_task_complete_send_invoice_by_email, "field 'invoiceSendByEmailRadioButton' and method 'handleSendMethodEmailCheck'");
        target.invoiceSendByEmailRadioButton = Utils.castView(sendInvoiceByEmailRadioButtonView, R.id.radio_button_task_complete_send_invoice_by_email, "field 'invoiceSendByEmailRadioButton'", RadioButton.class);
        invoiceSendByEmailView = sendInvoiceByEmailRadioButtonView;
        ((CompoundButton) sendInvoiceByEmailRadioButtonView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleSendMethodEmailCheck(isChecked);
            }
        });
        View sendInvoiceBySnailMailRadioButtonView = Utils.findRequiredView(source, R.id.radio_button_task_complete_send_invoice_by_snail_mail, "field 'invoiceSendBySnailMailRadioButton' and method 'handleSendMethodSnailMailCheck'");
        target.invoiceSendBySnailMailRadioButton = Utils.castView(sendInvoiceBySnailMailRadioButtonView, R.id.radio_button_task_complete_send_invoice_by_snail_mail, "field 'invoiceSendBySnailMailRadioButton'", RadioButton.class);
        invoiceSendBySnailMailView = sendInvoiceBySnailMailRadioButtonView;
        ((CompoundButton) sendInvoiceBySnailMailRadioButtonView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleSendMethodSnailMailCheck(isChecked);
            }
        });
        View sendInvoiceBySmsRadioButtonView = Utils.findRequiredView(source, R.id.radio_button_task_complete_send_invoice_by_sms, "field 'invoiceSendBySmsRadioButton' and method 'handleSendMethodSmsCheck'");
        target.invoiceSendBySmsRadioButton = Utils.castView(sendInvoiceBySmsRadioButtonView, R.id.radio_button_task_complete_send_invoice_by_sms, "field 'invoiceSendBySmsRadioButton'", RadioButton.class);
        invoiceSendBySmsView = sendInvoiceBySmsRadioButtonView;
        ((CompoundButton) sendInvoiceBySmsRadioButtonView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleSendMethodSmsCheck(isChecked);
            }
        });
        // The remaining lookups bind views that only show data and have no listeners.
        target.customerEmailWrapper = Utils.findRequiredViewAsType(source,
                R.id.text_input_layout_task_complete_email, "field 'customerEmailWrapper'", TextInputLayout.class);
        target.customerAddress = Utils.findRequiredViewAsType(source,
                R.id.text_task_complete_customer_address, "field 'customerAddress'", TextView.class);
        target.customerPhone = Utils.findRequiredViewAsType(source,
                R.id.text_task_complete_customer_phone, "field 'customerPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local first lets the method null the field early and still
        // clear the activity's references afterwards.
        EventCompleteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before touching any view makes a repeated call fail at the check
        // above.
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be garbage-collected even if
        // the activity object lives on.
        target.toolbar = null;
        target.bannerSendOptionsUnavailable = null;
        target.bannerDismiss = null;
        target.bannerContactSupport = null;
        target.eventStartTime = null;
        target.eventSpentTimeHoursPicker = null;
        target.eventSpentTimeMinsPicker = null;
        target.eventComment = null;
        target.titleInvoiceOptions = null;
        target.layoutInvoiceOptions = null;
        target.eventCreateInvoiceSwitch = null;
        target.layoutSendInvoiceOptions = null;
        target.eventSendInvoiceSwitch = null;
        target.invoiceSendByRadioGroup = null;
        target.invoiceSendByEmailRadioButton = null;
        target.invoiceSendBySnailMailRadioButton = null;
        target.invoiceSendBySmsRadioButton = null;
        target.customerEmailWrapper = null;
        target.customerAddress = null;
        target.customerPhone = null;

        // Each listener captures target, so it is detached; otherwise the activity would stay
        // reachable from the views.
        bannerDismissView.setOnClickListener(null);
        bannerDismissView = null;
        bannerContactSupportView.setOnClickListener(null);
        bannerContactSupportView = null;
        // Click-listener views are cleared with setOnClickListener, and the check-change ones
        // through a CompoundButton cast. Each must be cleared the same way it was attached in the
        // constructor.
        eventStartTimeView.setOnClickListener(null);
        eventStartTimeView = null;
        ((CompoundButton) eventCreateInvoiceSwitchView).setOnCheckedChangeListener(null);
        eventCreateInvoiceSwitchView = null;
        ((CompoundButton) eventSendInvoiceSwitchView).setOnCheckedChangeListener(null);
        eventSendInvoiceSwitchView = null;
        ((CompoundButton) invoiceSendByEmailView).setOnCheckedChangeListener(null);
        invoiceSendByEmailView = null;
        ((CompoundButton) invoiceSendBySnailMailView).setOnCheckedChangeListener(null);
        invoiceSendBySnailMailView = null;
        ((CompoundButton) invoiceSendBySmsView).setOnCheckedChangeListener(null);
        invoiceSendBySmsView = null;
    }
}
