/*
 * Shows one Employee in a list row inflated from item_employee. The row shows the name, the email
 * passed through StringUtils.defaultIfEmpty, and a login status whose text and background follow
 * the same test. create inflates the row, the constructor binds the three TextViews through
 * ButterKnife, and bind fills them. The Context taken from the row resolves the status strings.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.util.StringUtils;

import app.model.enums.AssetStatus;

public class EmployeesHolder extends RecyclerView.ViewHolder {
  TextView employeeName;
  TextView employeeEmail;
  TextView loginStatus;

  public View itemView;
  private Context context;

  public EmployeesHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    context = this.itemView.getContext();
    ButterKnife.bind(this, this.itemView);
  }

  public static EmployeesHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_employee, viewGroup, false);
    return new EmployeesHolder(itemView);
  }

  /**
   * Only a status equal to the value of STATUS_ACTIVE counts as enabled, and any other number,
   * including unknown ones, shows the disabled text. updateLoginStatusBackground uses the same
   * comparison, so the text and the color agree.
   */
  private String getLoginStatusText(int userStatus) {
    return userStatus == AssetStatus.STATUS_ACTIVE.getValue() ? context.getString(R.string.text_employee_login_status_enabled) : context.getString(R.string.text_employee_login_status_disabled);
  }

  private void updateLoginStatusBackground(int userStatus) {
    loginStatus.setBackgroundResource(userStatus == AssetStatus.STATUS_ACTIVE.getValue() ? R.drawable.status_positive : R.drawable.status_disable);
  }

  public void bind(Employee employee) {
    employeeName.setText(employee.getUserName());
    employeeEmail.setText(StringUtils.defaultIfEmpty(employee.getUserEmail()));
    loginStatus.setText(getLoginStatusText(employee.getUserStatus()));
    updateLoginStatusBackground(employee.getUserStatus());
  }
}
