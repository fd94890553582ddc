/*
 * Loading and base view that receives an employee filter to apply.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.EmployeeFilter;

public interface EmployeeFilterView extends LoadingView, BaseView {

    void applyEmployeeFilter(EmployeeFilter filter);
}
