/*
 * Connects the timer-details screen's layout to fields on TimerDetailsActivity and routes taps on
 * its five action buttons to the activity's handler methods. The constructor looks up every view
 * once from the given root and assigns it to the target. It attaches a debounced click listener to
 * each button. unbind reverses this: it clears the target's view fields and detaches the
 * listeners. It may run only once per binding.
 */
package com.telbevan.presentation.screen.timeTracking.tracker.details.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TimerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks this binding as already cleared.
     */
    private TimerDetailsActivity target;

    /**
     * The raw button views are kept so that unbind can detach their click listeners after the
     * target's typed fields are nulled. Only the five buttons that have handlers get such a field.
     */
    private View viewAssign;
    private View viewStart;
    private View viewStop;
    private View viewPause;
    private View viewResume;

    /**
     * Each lookup below throws if the id is absent from source or the view has the wrong type. The
     * quoted text names the field and handler in that error, so a layout change shows up here on
     * the first bind.
     */
    public TimerDetailsActivity_ViewBinding(final TimerDetailsActivity target, View source) {
        this.target = target;

        // The same local is reused for each of the five buttons, because each button needs both a
        // typed field on the target and a listener on the raw view.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.employeeName = Utils.findRequiredViewAsType(source, R.id.text_timer_details_employee_name, "field 'employeeName'", TextView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_timer_details_status, "field 'textStatus'", TextView.class);
        target.layoutTimeDetails = Utils.findRequiredViewAsType(source, R.id.linear_layout_timer_details_time_details, "field 'layoutTimeDetails'", LinearLayout.class);
        target.spentTime = Utils.findRequiredViewAsType(source, R.id.text_timer_details_spent_time, "field 'spentTime'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.text_timer_details_start_time, "field 'startTime'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.text_timer_details_customer, "field 'customerName'", TextView.class);
        target.textTask = Utils.findRequiredViewAsType(source, R.id.text_timer_details_task, "field 'textTask'", TextView.class);
        target.textPurpose = Utils.findRequiredViewAsType(source, R.id.text_timer_details_purpose, "field 'textPurpose'", TextView.class);

        // The view is fetched untyped first and then cast, because the plain View is stored for
        // unbind while the cast ImageView goes to the target.
        view = Utils.findRequiredView(source, R.id.button_timer_details_assign, "field 'buttonAssign' and method 'onAssignButton'");
        target.buttonAssign = Utils.castView(view, R.id.button_timer_details_assign, "field 'buttonAssign'", ImageView.class);
        viewAssign = view;
        // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous
        // click has been processed, so a double tap does not call onAssignButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAssignButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_timer_details_start, "field 'buttonStart' and method 'onStartButton'");
        target.buttonStart = Utils.castView(view, R.id.button_timer_details_start, "field 'buttonStart'", Button.class);
        viewStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_timer_details_stop, "field 'buttonStop' and method 'onStopButton'");
        target.buttonStop = Utils.castView(view, R.id.button_timer_details_stop, "field 'buttonStop'", Button.class);
        viewStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStopButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_timer_details_pause, "field 'buttonPause' and method 'onPauseButton'");
        target.buttonPause = Utils.castView(view, R.id.button_timer_details_pause, "field 'buttonPause'", Button.class);
        viewPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPauseButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_timer_details_resume, "field 'buttonResume' and method 'onResumeButton'");
        target.buttonResume = Utils.castView(view, R.id.button_timer_details_resume, "field 'buttonResume'", Button.class);
        viewResume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResumeButton();
            }
        });

        // These two containers take no click handler, so they are bound as plain typed fields with
        // no saved view.
        target.purposeInfo = Utils.findRequiredViewAsType(source, R.id.layout_subject_info, "field 'purposeInfo'", LinearLayout.class);
        target.containerPurpose = Utils.findRequiredViewAsType(source, R.id.frame_timer_details_subject_container, "field 'containerPurpose'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first so it can be checked and then cleared before any
        // other work is done.
        TimerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before the rest means a second unbind call fails at the check above
        // rather than touching views twice.
        this.target = null;

        target.toolbar = null;
        target.employeeName = null;
        target.textStatus = null;
        target.layoutTimeDetails = null;
        target.spentTime = null;
        target.startTime = null;
        target.customerName = null;
        target.textTask = null;
        target.textPurpose = null;
        target.buttonAssign = null;
        target.buttonStart = null;
        target.buttonStop = null;
        target.buttonPause = null;
        target.buttonResume = null;
        target.purposeInfo = null;
        target.containerPurpose = null;

        // The listeners are removed because each anonymous listener captures target. Leaving them
        // attached would keep the activity reachable from its views.
        viewAssign.setOnClickListener(null);
        viewAssign = null;
        viewStart.setOnClickListener(null);
        viewStart = null;
        viewStop.setOnClickListener(null);
        viewStop = null;
        viewPause.setOnClickListener(null);
        viewPause = null;
        viewResume.setOnClickListener(null);
        viewResume = null;
    }
}
