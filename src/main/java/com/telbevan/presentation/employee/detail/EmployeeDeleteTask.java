/*
 * Shows the held employee in an EmployeeSelectView. With the one-argument constructor the employee
 * stays null and showEmployee passes null on. Any exception from the view is printed and
 * swallowed.
 */
package com.telbevan.presentation.employee.detail;

import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.views.EmployeeSelectView;

public class EmployeeDeleteTask {
    private EmployeeSelectView view;
    private Employee employee;

    public EmployeeDeleteTask(EmployeeSelectView view) {
        this.view = view;
    }

    public EmployeeDeleteTask(EmployeeSelectView view, Employee employee) {
        this.view = view;
        this.employee = employee;
    }

    public void showEmployee() {
        try {
            view.showEmployee(employee);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
