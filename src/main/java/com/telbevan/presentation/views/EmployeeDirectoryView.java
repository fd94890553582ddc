/*
 * Employee directory contract with no inherited interfaces: a full list or an appended page,
 * refreshing and progress toggles, load and first-page notices, a session conflict signal, errors,
 * and list versus empty states.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Employee;

import java.util.ArrayList;

public interface EmployeeDirectoryView {
    void showEmployees(ArrayList<Employee> employees);

    void appendEmployees(ArrayList<Employee> otherEmployees);

    void showRefreshing();
    void hideRefreshing();
    void showProgress();
    void hideProgress();
    void onEmployeesLoaded();
    void onFirstPageLoaded();
    void onSessionConflict();
    void showError(String message);
    void showEmployeesView();
    void showEmptyView();
}
