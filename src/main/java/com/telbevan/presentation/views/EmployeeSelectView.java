/*
 * Declares one call that displays a given employee.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Employee;

public interface EmployeeSelectView {
    void showEmployee(Employee employee);
}
