/*
 * Loadable view that lists employee names and shows a named action for one employee.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Employee;

import java.util.ArrayList;

public interface EmployeeListView extends LoadableView {
    void showEmployeeAction(Employee employee, String name);
    void showEmployeeNames(ArrayList<String> employeeNames);
}
