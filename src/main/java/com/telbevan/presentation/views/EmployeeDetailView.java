package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Employee;

/**
 * Interface that represents employee detail view
 *
 */

public interface EmployeeDetailView extends LoadableView {

    /**
     * showEmployeeLoading and hideEmployeeLoading are this view's own pair, apart from the
     * LoadableView one.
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
    void showConnectionError();
    void showError(String message);
    void showStandardAccountView();
}
