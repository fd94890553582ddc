/*
 * Finds the employee name, email and login status TextViews by id in a row view and assigns them
 * to an EmployeesHolder's package-visible fields. unbind nulls them again.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EmployeesHolder_ViewBinding implements Unbinder {
  private EmployeesHolder target;

  public EmployeesHolder_ViewBinding(EmployeesHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or is not a TextView, so a mismatched
    // layout fails here rather than later in bind.
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.text_employee_name, "field 'employeeName'", TextView.class);
    target.employeeEmail = Utils.findRequiredViewAsType(source, R.id.text_employee_email, "field 'employeeEmail'", TextView.class);
    target.loginStatus = Utils.findRequiredViewAsType(source, R.id.text_employee_login_status, "field 'loginStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeName = null;
    target.employeeEmail = null;
    target.loginStatus = null;
  }
}
