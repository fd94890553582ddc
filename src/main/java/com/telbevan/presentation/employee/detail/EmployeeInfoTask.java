/*
 * Prepares an employee's detail tab by listing crew names and formatting the hire date, birthday
 * and rate. It then passes the employee and the stored currency setting to an EmployeeListView.
 * loadDetails does everything inside one try block, so any failure only prints a stack trace and
 * showEmployeeAction is never called.
 */
package com.telbevan.presentation.employee.detail;

import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.EmployeeListView;

import app.settings.storage.AppSettings;

import java.util.ArrayList;

public class EmployeeInfoTask {
    private EmployeeListView view;
    private Employee employee;

    public EmployeeInfoTask(EmployeeListView view) {
        this.view = view;
    }

    public EmployeeInfoTask(EmployeeListView view, Employee employee) {
        this.view = view;
        this.employee = employee;
    }

    /**
     * A non-empty crew list shows the names and hides loading, while an empty one leaves the view
     * in its loading state.
     */
    private void showCrews(ArrayList<Crew> crews) {
        if (!crews.isEmpty()) {
            view.showEmployeeNames(crewNames(crews));
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }

    /**
     * Keeps the crews' order, so the displayed names line up with the employee's crew list.
     */
    private ArrayList<String> crewNames(ArrayList<Crew> employeeCrews) {
        ArrayList<String> names = new ArrayList<String>();
        for (Crew crew : employeeCrews) {
            names.add(crew.getCrewName());
        }
        return names;
    }

    public void loadDetails() {
        try {
            showCrews(employee.getCrews());
            String currency = (String) AppSettings.get("currency");

            String userHire = DateUtils.formatDateOnly(employee.getUserHire());
            // An employee may have no birthday; it then stays blank instead of failing the tab.
            String userBirth = employee.getUserBirth().isEmpty() ? "" : DateUtils.formatDateOnly(employee.getUserBirth());
            // A blank rate becomes "0.00", so formatTwoDecimals receives a number string instead
            // of an empty one.
            String userRate = employee.getUserRate().isEmpty() ? "0.00" : employee.getUserRate();
            String rateFull = NumberFormats.formatTwoDecimals(userRate);

            // The formatted values are written back onto the employee object itself, which is what
            // the view then receives.
            employee.setUserHireFormatted(userHire);
            employee.setUserBirthFormatted(userBirth);
            employee.setUserRateFormatted(rateFull);

            view.showEmployeeAction(employee, currency);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
