/*
 * Runs the date range screen. onCreate reads a ListTab from the intent and hands it to a
 * DateRangePresenter, which pushes the stored range into the views through the DateRangeView
 * callbacks. Input flows the other way: clicks and radio checks wired by the ButterKnife binding
 * call the public handlers here, which forward to the presenter, and DatePickerDialog results
 * arrive in onDateSet. The two dialogs are built only in showDateSpan, so chooseStartDate and
 * chooseEndDate depend on bindView having run in onCreate.
 */
package com.telbevan.presentation.dateRange;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.DateRange;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.DateRangeView;

import app.model.enums.DateRange2;
import app.model.enums.ListTab;

import org.joda.time.LocalDate;

public class DateRangeActivity extends AppCompatActivity implements DateRangeView, DatePickerDialog.OnDateSetListener {

    /**
     * Package-private so DateRangeActivity_ViewBinding can fill these during ButterKnife.bind;
     * they are null before binding and after unbind.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    Button dateRangeFrom;
    Button dateRangeTo;
    RadioGroup radioGroupDateRangeType;
    RadioButton radioButtonToday;
    RadioButton radioButtonThisMonth;
    RadioButton radioButtonLastMonth;
    RadioButton radioButtonLastSevenDays;
    RadioButton radioButtonLastThirtyDays;
    private DateRangePresenter presenter;
    /**
     * Created in showDateSpan; onDateSet tells the two dialogs apart by comparing the DatePicker
     * it receives with each dialog's own picker.
     */
    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;

    /**
     * The ListTab travels as a Serializable extra; onCreate must read it back under the same key
     * string.
     */
    public static void start(Activity context, ListTab dateRangeHolderId) {
        Intent starter = new Intent(context, DateRangeActivity.class);
        starter.putExtra("dateRangeHolderId", dateRangeHolderId);
        context.startActivity(starter);
    }

    private void setUpViews() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    @Override
    public void setRangeLabel(String label) {
        // The presenter passes the formatted end date here, and it becomes the to button's text.
        dateRangeTo.setText(label);
    }

    public void applyDateRange() {
        presenter.applyRange();
    }

    public void chooseEndDate() {
        endDatePicker.show();
    }

    public void chooseStartDate() {
        startDatePicker.show();
    }

    @Override
    public void showRangeError(String value) {
        // The presenter passes the formatted start date here, and it becomes the from button's
        // text.
        dateRangeFrom.setText(value);
    }

    @Override
    public void openStartPicker() {
        // Clearing the group unchecks the active preset. Its listener then fires with false, which
        // every handle method ignores, so no preset is selected again.
        radioGroupDateRangeType.clearCheck();
    }

    @Override
    public void openEndPicker() {
        // Called by the presenter after a successful apply; backing out finishes the screen.
        onBackPressed();
    }

    /**
     * Each handle method acts only when isChecked is true. A radio group also reports false for
     * the button losing the check, and forwarding that would run selectRangeType for the old
     * preset.
     */
    public void handleRadioButtonDateRangeThisMonthTodayCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectRangeType(DateRange2.THIS_MONTH);
        }
    }

    public void handleRadioButtonDateRangeTypeLastMonthCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectRangeType(DateRange2.LAST_MONTH);
        }
    }

    public void handleRadioButtonDateRangeTypeLastSevenDaysCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectRangeType(DateRange2.LAST_7_DAYS);
        }
    }

    public void handleRadioButtonDateRangeTypeLastThirtyDaysCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectRangeType(DateRange2.LAST_30_DAYS);
        }
    }

    public void handleRadioButtonDateRangeTypeTodayCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectRangeType(DateRange2.TODAY);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's close navigation set in setUpViews ends here, like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_range);
        // Binding must follow setContentView, because the binding looks views up in the inflated
        // layout. It must also precede bindView, because the presenter writes into those fields.
        ButterKnife.bind(this);
        ListTab dateRangeHolder = (ListTab) getIntent().getSerializableExtra("dateRangeHolderId");
        presenter = new DateRangePresenter(this, dateRangeHolder);
        // bindView calls showDateRange before showDateSpan. setChecked(true) on a preset button
        // fires its bound listener, so a stored preset goes through selectRangeType and its dates
        // are recomputed from today.
        presenter.bindView();
        setUpViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.action_reset, menu);
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePickerDialog months are zero-based; the presenter adds one before building the
        // LocalDate.
        if (view == startDatePicker.getDatePicker()) {
            presenter.setStartDate(year, monthOfYear, dayOfMonth);
        } else if (view == endDatePicker.getDatePicker()) {
            presenter.setEndDate(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The reset item comes from R.menu.action_reset, inflated in onCreateOptionsMenu; other
        // items fall through to the superclass.
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.reset();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRangeEnabled(boolean rangeError) {
        // A reversed range turns the from text to the error color; otherwise the text is black.
        dateRangeFrom.setTextColor(rangeError ? androidx.core.content.ContextCompat.getColor(this, R.color.colorError) : androidx.core.content.ContextCompat.getColor(this, R.color.colorBlack));
    }

    @Override
    public void showDateSpan(LocalDate start, LocalDate end) {

        // Joda months run 1 to 12 and the dialog's run 0 to 11, so month 3 is passed as 2, and
        // onDateSet adds the one back.
        startDatePicker = new DatePickerDialog(this,
                this, start.getYear(), start.getMonthOfYear() - 1, start.getDayOfMonth());
        endDatePicker = new DatePickerDialog(this,
                this, end.getYear(), end.getMonthOfYear() - 1, end.getDayOfMonth());
    }

    @Override
    public void showDateRange(DateRange range) {
        dateRangeFrom.setText(range.getStartDateFormatted());
        dateRangeTo.setText(range.getEndDateFormatted());
        // Each setChecked(true) here triggers the matching handle method through the binding's
        // listener.
        radioButtonToday.setChecked(range.isToday());
        radioButtonThisMonth.setChecked(range.isThisMonth());
        radioButtonLastMonth.setChecked(range.isLastMonth());
        radioButtonLastSevenDays.setChecked(range.isLastSevenDays());
        radioButtonLastThirtyDays.setChecked(range.isLastThirtyDays());
    }
}
