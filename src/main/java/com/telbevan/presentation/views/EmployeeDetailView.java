package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Employee;

/**
 * Interface that represents employee detail view
 *
 */

public interface EmployeeDetailView extends MessageView, BaseView, RefreshableView {

    /**
     * Has its own loading pair instead of LoadableView, so code written against LoadableView
     * cannot drive this view.
     */
    void showEmployeeLoading();
    void hideEmployeeLoading();
    void showEmployeeDetail(Employee employee);
    void showEmployeeEdit(Employee employee);
    void showEmployeeField(String title, String info);
    void showEmployeeDelete(Employee employee);
    void closeEmployeeDetail();
    void showEmployeeError(String email);
    void reloadEmployee();
    void showEmployeeSaved();
}
