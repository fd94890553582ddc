package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Employee;

import java.util.ArrayList;

public interface EmployeeDirectoryView extends MessageView, LoadableView, PullRefreshView, BaseView {
    /**
     * List parameters are ArrayList, so a caller holding another List type must copy it first.
     */
    void showEmployees(ArrayList<Employee> employees);

    void appendEmployees(ArrayList<Employee> otherEmployees);
}
