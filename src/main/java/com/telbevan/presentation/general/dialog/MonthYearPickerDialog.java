/*
 * Lets the user choose a month and a year with two NumberPickers and reports the pick through a
 * static DatePickerDialog.OnDateSetListener. The selection starts from the fragment arguments,
 * which newInstance fills with the current month and year. It is saved and restored with the
 * instance state, and after OK it is written back into the arguments so that a dialog rebuilt from
 * this fragment starts from it. Months are zero-based indices into a string array, displayed
 * through a formatter; years run from 2016 to the current year.
 */
package com.telbevan.presentation.general.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.telbevan.R;

import java.lang.reflect.Field;

import org.joda.time.LocalDate;

public class MonthYearPickerDialog extends DialogFragment {

    public static final String TAG = MonthYearPickerDialog.class.getSimpleName();
    NumberPicker monthPicker;
    NumberPicker yearPicker;
    /**
     * Static, and rebuilt in onCreate from that instance's monthNames, so the names of the most
     * recently created dialog are used.
     */
    private static NumberPicker.Formatter monthFormatter;
    private String[] monthNames;
    private int selectedYear;
    private int selectedMonth;
    /**
     * Static, so it is set by each newInstance call and shared by all instances.
     */
    private static DatePickerDialog.OnDateSetListener dateSetListener;


    // Clears the input filters of the picker's internal text field, reached via reflection
    private void disableMonthInput() {
        Field f = null;
        try {
            f = NumberPicker.class.getDeclaredField("mInputText");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // The field is private, so it must be made accessible before f.get can read it.
        f.setAccessible(true);

        EditText inputText = null;
        try {
            inputText = (EditText) f.get(monthPicker);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        inputText.setFilters(new InputFilter[0]);
    }

    private void configureMonthPicker() {
        monthPicker.setMinValue(0);
        // With a twelve-name array the values run from 0 to 11, matching the zero-based month
        // stored in the arguments.
        monthPicker.setMaxValue(monthNames.length - 1);

        monthPicker.setFormatter(monthFormatter);

        disableMonthInput();
    }

    private void configureYearPicker() {
        // The upper bound comes from LocalDate.now().getYear(), the same call that gives the
        // default year.
        yearPicker.setMinValue(2016);
        yearPicker.setMaxValue(LocalDate.now().getYear());
    }

    public static MonthYearPickerDialog newInstance(DatePickerDialog.OnDateSetListener dateSetListener) {
        MonthYearPickerDialog.dateSetListener = dateSetListener;
        MonthYearPickerDialog dialog = new MonthYearPickerDialog();
        Bundle args = new Bundle();
        // Joda's getMonthOfYear runs from 1 to 12, so subtracting 1 gives the picker index; March
        // gives 2.
        args.putInt("month", LocalDate.now().getMonthOfYear() - 1);
        args.putInt("year", LocalDate.now().getYear());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        monthNames = getResources().getStringArray(R.array.months_list);
        monthFormatter = (value) -> monthNames[value];


        // Falls back to the LocalDate.now() values when no arguments were given.
        selectedMonth = getArguments() != null ? getArguments().getInt("month") : LocalDate.now().getMonthOfYear() - 1;
        selectedYear = getArguments() != null ? getArguments().getInt("year") : LocalDate.now().getYear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection so that onViewStateRestored can put it back after the fragment is
        // recreated.
        outState.putInt("month", selectedMonth);
        outState.putInt("year", selectedYear);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            selectedMonth = savedInstanceState.getInt("month");
            selectedYear = savedInstanceState.getInt("year");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.dialog_month_year_picker, null);
        ButterKnife.bind(this, view);

        configureMonthPicker();
        configureYearPicker();

        // Set only after the ranges are configured, since NumberPicker keeps its value within its
        // min and max.
        yearPicker.setValue(selectedYear);
        monthPicker.setValue(selectedMonth);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.dialog_button_ok, (dialogInterface, i) -> {
                    // The month is passed zero-based and the day as 0, since no day is picked. No
                    // DatePicker exists, so the view argument is null.
                    dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    // Stores the pick in the arguments, which onCreate reads, so a dialog rebuilt
                    // from this fragment reopens at it.
                    getArguments().putInt("month", monthPicker.getValue());
                    getArguments().putInt("year", yearPicker.getValue());
                })
                .setNegativeButton(R.string.dialog_button_cancel, (dialogInterface, i) -> this.getDialog().cancel())
                .create();
    }

}
