/*
 * Finds the fragment's two spinners in the inflated layout, stores them in its fields and routes
 * their item-selected events to the fragment's handlers. unbind removes the listeners and fields
 * again.
 */
package com.telbevan.presentation.screen.timeTracking.subjectPicker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class SubjectPickerFragment_ViewBinding implements Unbinder {
  private SubjectPickerFragment target;

  private View customerSpinnerView;

  private View taskSpinnerView;

  public SubjectPickerFragment_ViewBinding(final SubjectPickerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description text
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.spinner_assign_customer, "field 'spinnerCustomers' and method 'customerSpinnerSelectedItem'");
    target.spinnerCustomers = Utils.castView(view, R.id.spinner_assign_customer, "field 'spinnerCustomers'", Spinner.class);
    customerSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.customerSpinnerSelectedItem(itemView, position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_assign_task, "field 'spinnerTasks' and method 'taskSpinnerSelectedItem'");
    target.spinnerTasks = Utils.castView(view, R.id.spinner_assign_task, "field 'spinnerTasks'", Spinner.class);
    taskSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.taskSpinnerSelectedItem(itemView, position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    SubjectPickerFragment target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCustomers = null;
    target.spinnerTasks = null;

    ((AdapterView<?>) customerSpinnerView).setOnItemSelectedListener(null);
    customerSpinnerView = null;
    ((AdapterView<?>) taskSpinnerView).setOnItemSelectedListener(null);
    taskSpinnerView = null;
  }
}
