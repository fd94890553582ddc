/*
 * Fills the dialog's month and year NumberPickers by id from the inflated picker layout and clears
 * them on unbind.
 */
package com.telbevan.presentation.general.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class MonthYearPickerDialog_ViewBinding implements Unbinder {
    private MonthYearPickerDialog target;

    public MonthYearPickerDialog_ViewBinding(MonthYearPickerDialog target, View source) {
        this.target = target;

        // Throws when either id is absent or is not a NumberPicker, so configureMonthPicker and
        // configureYearPicker can rely on both fields.
        target.monthPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_month, "field 'monthPicker'", NumberPicker.class);
        target.yearPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_year, "field 'yearPicker'", NumberPicker.class);
    }

    @Override
    public void unbind() {
        MonthYearPickerDialog target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monthPicker = null;
        target.yearPicker = null;
    }
}
