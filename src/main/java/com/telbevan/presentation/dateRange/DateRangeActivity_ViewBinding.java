/*
 * Connects DateRangeActivity's package-private view fields and handler methods to the inflated
 * layout. ButterKnife.bind(this) in the activity finds this class by its name and calls the
 * constructor with the activity's window view. The constructor looks up each required view by id,
 * casts it, stores it on the activity and attaches a listener that forwards to an activity method.
 * unbind reverses these steps, and each view that has a listener is also kept in a private field
 * so it can be detached after the activity's fields are cleared.
 */
package com.telbevan.presentation.dateRange;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class DateRangeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, and used as the marker that the bindings are still active.
     */
    private DateRangeActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those before it detaches the
     * listeners.
     */
    private View viewApply;
    private View viewFrom;
    private View viewTo;
    private View viewToday;
    private View viewLastSevenDays;
    private View viewLastThirtyDays;
    private View viewLastMonth;
    private View viewThisMonth;

    public DateRangeActivity_ViewBinding(final DateRangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so a renamed id shows up at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        // The view is looked up once and then cast, so the same instance is stored on the activity
        // and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyDateRange'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        viewApply = view;
        // The debouncing listener drops further clicks until its posted re-enable runs, so a
        // double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyDateRange();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_date_range_from, "field 'dateRangeFrom' and method 'chooseStartDate'");
        target.dateRangeFrom = Utils.castView(view, R.id.button_date_range_from, "field 'dateRangeFrom'", Button.class);
        viewFrom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStartDate();
            }
        });
        // The to button is bound to R.id.btnInvoiceDate, so the layout must declare that id.
        view = Utils.findRequiredView(source, R.id.btnInvoiceDate, "field 'dateRangeTo' and method 'chooseEndDate'");
        target.dateRangeTo = Utils.castView(view, R.id.btnInvoiceDate, "field 'dateRangeTo'", Button.class);
        viewTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseEndDate();
            }
        });
        // The group gets no listener; the activity only clears it, through openStartPicker.
        target.radioGroupDateRangeType = Utils.findRequiredViewAsType(source, R.id.radio_group_date_range_type, "field 'radioGroupDateRangeType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.radio_button_date_range_type_today, "field 'radioButtonToday' and method 'handleRadioButtonDateRangeTypeTodayCheck'");
        target.radioButtonToday = Utils.castView(view, R.id.radio_button_date_range_type_today, "field 'radioButtonToday'", RadioButton.class);
        viewToday = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is the new checked state. It is passed on unchanged, including false when
                // another button in the group takes the check.
                target.handleRadioButtonDateRangeTypeTodayCheck(p1);
            }
        });
        // This button forwards to handleRadioButtonDateRangeThisMonthTodayCheck, which selects
        // THIS_MONTH.
        view = Utils.findRequiredView(source, R.id.radio_button_date_range_type_this_month, "field 'radioButtonThisMonth' and method 'handleRadioButtonDateRangeThisMonthTodayCheck'");
        target.radioButtonThisMonth = Utils.castView(view, R.id.radio_button_date_range_type_this_month, "field 'radioButtonThisMonth'", RadioButton.class);
        viewThisMonth = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.handleRadioButtonDateRangeThisMonthTodayCheck(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_date_range_type_last_month, "field 'radioButtonLastMonth' and method 'handleRadioButtonDateRangeTypeLastMonthCheck'");
        target.radioButtonLastMonth = Utils.castView(view, R.id.radio_button_date_range_type_last_month, "field 'radioButtonLastMonth'", RadioButton.class);
        viewLastMonth = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.handleRadioButtonDateRangeTypeLastMonthCheck(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_date_range_type_last_7_days, "field 'radioButtonLastSevenDays' and method 'handleRadioButtonDateRangeTypeLastSevenDaysCheck'");
        target.radioButtonLastSevenDays = Utils.castView(view, R.id.radio_button_date_range_type_last_7_days, "field 'radioButtonLastSevenDays'", RadioButton.class);
        viewLastSevenDays = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.handleRadioButtonDateRangeTypeLastSevenDaysCheck(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_date_range_type_last_30_days, "field 'radioButtonLastThirtyDays' and method 'handleRadioButtonDateRangeTypeLastThirtyDaysCheck'");
        target.radioButtonLastThirtyDays = Utils.castView(view, R.id.radio_button_date_range_type_last_30_days, "field 'radioButtonLastThirtyDays'", RadioButton.class);
        viewLastThirtyDays = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.handleRadioButtonDateRangeTypeLastThirtyDaysCheck(p1);
            }
        });
    }

    @Override
    public void unbind() {
        DateRangeActivity target = this.target;
        // A second unbind throws instead of silently working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so that the check above catches any call that enters
        // again.
        this.target = null;

        // Dropping the activity's references lets the views be collected along with the layout.
        target.toolbar = null;
        target.applyFilterButton = null;
        target.dateRangeFrom = null;
        target.dateRangeTo = null;
        target.radioGroupDateRangeType = null;
        target.radioButtonToday = null;
        target.radioButtonThisMonth = null;
        target.radioButtonLastMonth = null;
        target.radioButtonLastSevenDays = null;
        target.radioButtonLastThirtyDays = null;

        // Detaching the listeners stops late events from reaching an activity whose fields are now
        // null.
        viewApply.setOnClickListener(null);
        viewFrom.setOnClickListener(null);
        viewTo.setOnClickListener(null);
        ((CompoundButton) viewToday).setOnCheckedChangeListener(null);
        ((CompoundButton) viewThisMonth).setOnCheckedChangeListener(null);
        ((CompoundButton) viewLastMonth).setOnCheckedChangeListener(null);
        ((CompoundButton) viewLastSevenDays).setOnCheckedChangeListener(null);
        ((CompoundButton) viewLastThirtyDays).setOnCheckedChangeListener(null);
        viewApply = null;
        viewFrom = null;
        viewTo = null;
        viewToday = null;
        viewThisMonth = null;
        viewLastMonth = null;
        viewLastSevenDays = null;
        viewLastThirtyDays = null;
    }
}
