/*
 * Shows an employee's permission groups in a PermissionGroupView. With the one-argument
 * constructor the employee stays null, so updatePermissions ends in the catch, prints the stack
 * trace and shows nothing.
 */
package com.telbevan.presentation.employee.detail;

import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.views.PermissionGroupView;

public class EmployeePermissionTask {
    private PermissionGroupView view;
    private Employee employee;

    public EmployeePermissionTask(PermissionGroupView view) {
        this.view = view;
    }

    public EmployeePermissionTask(PermissionGroupView view, Employee employee) {
        this.view = view;
        this.employee = employee;
    }

    public void updatePermissions() {
        try {
            view.showPermissionGroups(employee.getPermissionGroups());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
