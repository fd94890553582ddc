/*
 * Stores one static employee filter that holds only an active-status choice and its value, created
 * lazily by getEmployeeFilter with the default status. The other methods copy, test or reset that
 * status.
 */
package app.filter;

import app.model.enums.ActiveStatusFilter;
import com.telbevan.data.models.content.EmployeeFilter;

public class EmployeeFilterState {

    private static EmployeeFilter employeeFilter;

    public static EmployeeFilter getEmployeeFilter() {
        if (employeeFilter == null) {
            employeeFilter = new EmployeeFilter(ActiveStatusFilter.getDefault(),
                    ActiveStatusFilter.getDefault().getValue());
        }
        return employeeFilter;
    }

    public static void setEmployeeFilter(EmployeeFilter employeeFilter) {
        EmployeeFilterState.employeeFilter = employeeFilter;
    }

    public static void copyInto(EmployeeFilter target) {
        EmployeeFilter source = employeeFilter;
        target.setStatus(source.getStatus());
        target.setStatusCode(source.getStatusCode());
    }

    /**
     * Reads the field directly, so getEmployeeFilter or setEmployeeFilter must have run first.
     */
    public static boolean isFiltered() {
        EmployeeFilter f = employeeFilter;
        return f.getStatus() != ActiveStatusFilter.ANY;
    }

    public static void reset(EmployeeFilter employeeFilter) {
        employeeFilter.setStatus(ActiveStatusFilter.getDefault());
    }
}
