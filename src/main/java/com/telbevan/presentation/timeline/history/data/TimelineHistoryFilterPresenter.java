/*
 * Keeps a working copy of the timeline-history filter, fills an employee picker for it, and writes
 * the copy back to the shared filter state only when the filter is applied. The constructor starts
 * the copy from TimelineHistoryFilterState through copyInto and seeds the picker with an
 * all-employees entry that maps to id -1. start() enables the employee filter and loads employees
 * from the API only for admins or users with the "Employees" feature, then hands the copy to the
 * view. The selection methods change only the copy, and onFilterApplied stores it for the list
 * request to read.
 */
package com.telbevan.presentation.timeline.history.data;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.content.TimelineHistoryFilter;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.TimelineFilterView;

import app.api.ApiProvider;
import app.filter.TimelineHistoryFilterState;
import app.model.enums.WorkDayStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class TimelineHistoryFilterPresenter
{
    private static final String TAG = "f";

    private TimelineHistoryFilter filter;
    private TimelineFilterView view;
    /**
     * Maps each picker name to its employee id; because the name is the key, two employees with
     * the same user name share the last id put, while both names still appear in the list.
     */
    private HashMap<String, Integer> employeeIdsByName;
    private ArrayList<String> employeeNames;

    public TimelineHistoryFilterPresenter(TimelineFilterView view)
    {
        this.view = view;
        filter = new TimelineHistoryFilter();
        employeeIdsByName = new HashMap<>();
        employeeNames = new ArrayList<>();
        TimelineHistoryFilterState.copyInto(filter);

        // the first entry stands for all employees
        employeeNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_all_employees));
        // Choosing the all-employees entry stores -1 as the employee id in the filter.
        employeeIdsByName.put(employeeNames.get(0), -1);
    }

    private void loadEmployees()
    {
        // The message is dismissed when the request starts and hidden when it ends; on error the
        // retry passed to the handler is start(), so the whole start sequence runs again,
        // including applyTimelineFilter.
        ApiProvider.getInstance().getAllEmployees()
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(() ->
                {
                    view.hideMessage();
                })
                .subscribe(response ->
                {
                    if (response.getStatus() == 1)
                        addEmployees(response.getEmployees());
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(
                            TAG, error, view, view, this::start);
                });
    }

    /**
     * Names are appended after the existing entries, not replaced, so each successful load adds
     * the fetched employees again.
     */
    private void addEmployees(ArrayList<Employee> list)
    {
        for (Employee employee : list)
        {
            employeeNames.add(employee.getUserName());
            employeeIdsByName.put(employee.getUserName(), Integer.valueOf(employee.getUserId()));
        }
        view.setFilterOptions(employeeNames);
        showSelectedEmployee();
    }

    private void showSelectedEmployee()
    {
        // A null employee name means no employee is chosen, so the all-employees label is shown.
        String choice = filter.getEmployeeName() == null ?
                employeeNames.get(0) : filter.getEmployeeName();
        view.setFilterText(choice);
    }

    public void onEmployeeSelected(String name)
    {
        // A name that is not in the picker disables the filter and leaves the filter's employee
        // name and id unchanged.
        view.setFilterEnabled(employeeNames.contains(name));
        if (employeeNames.contains(name))
        {
            filter.setEmployeeName(name);
            filter.setEmployeeId(employeeIdsByName.get(name));
        }
    }

    public void start()
    {
        view.setTimelineFilterEnabled(Permissions.isAdminUser() ||
                Permissions.hasFeature("Employees"));
        if (Permissions.isAdminUser() || Permissions.hasFeature("Employees"))
        {
            loadEmployees();
        }
        view.applyTimelineFilter(filter);
    }

    public void resetFilter()
    {
        // After the reset, the picker is pointed back at the all-employees entry at index 0.
        TimelineHistoryFilterState.reset(filter);
        view.setFilterOptions(employeeNames);
        view.setFilterText(employeeNames.get(0));
        view.hideLoading();
    }

    public void onStatusSelected(WorkDayStatus workDayStatus)
    {
        filter.setStatus(workDayStatus);
        // Both the enum and its numeric value are stored; the list request reads only the numeric
        // status code.
        filter.setStatusCode(workDayStatus.getValue());
    }

    public void onFilterApplied()
    {
        // From here on, TimelineHistoryListProvider reads the employee id and status code from
        // this stored filter when it builds its next request.
        TimelineHistoryFilterState.setTimelineHistoryFilter(filter);
        view.showLoading(true);
    }
}
