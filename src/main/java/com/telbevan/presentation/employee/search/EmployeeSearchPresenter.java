/*
 * Edits a local EmployeeFilter copied from EmployeeFilterState at construction; status choices
 * change only that copy until openFilter stores it in the shared state or applyFilter passes it to
 * the view.
 */
package com.telbevan.presentation.employee.search;

import com.telbevan.data.models.content.EmployeeFilter;
import com.telbevan.presentation.views.EmployeeFilterView;

import app.model.enums.ActiveStatusFilter;
import app.filter.EmployeeFilterState;

public class EmployeeSearchPresenter {

  private EmployeeFilterView view;

  private EmployeeFilter filter;

  public EmployeeSearchPresenter(EmployeeFilterView view){

    this.view = view;

    this.filter = new EmployeeFilter();

    EmployeeFilterState.copyInto(filter);
  }

  public void selectStatus(ActiveStatusFilter status){

    filter.setStatus(status);

    // Keeps the enum and its numeric code in step; the employee list reads this code from the
    // shared filter when requesting pages.
    filter.setStatusCode(status.getValue());
  }

  public void applyFilter(){

    view.applyEmployeeFilter(filter);
  }

  public void resetFilter(){

    view.hideLoading();

    EmployeeFilterState.reset(filter);
  }

  public void openFilter(){

    // keep the filter in the shared state

    EmployeeFilterState.setEmployeeFilter(filter);

    view.showLoading(true);
  }
}
