/*
 * Fetches one employee by id, binds its fields to an EmployeeDetailView and caches it for later
 * calls. getUserName, showDetails, showEditor and showInfo read that cache, so they need a
 * successful loadEmployee first. deleteEmployee removes an item by id and closes the detail screen
 * on success. Both requests handle errors the same way: code 10003 stores the returned token and
 * repeats the call, 10030 restarts the app, 10029 shows a connection error, and other failures
 * show a message.
 */
package com.telbevan.presentation.employee.detail;

import android.util.Log;

import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.AccountTypes;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.EmployeeDetailView;

import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EmployeePresenter {
    public static final String TAG = "l";
    private EmployeeDetailView view;
    /**
     * Set only when a fetch returns status 1, and stays null until then.
     */
    private Employee employee;

    public EmployeePresenter(EmployeeDetailView view) {
        this.view = view;
    }

    /**
     * Dereferences the cached employee, so calling this before the first successful fetch throws a
     * NullPointerException.
     */
    public String getUserName() {
        return employee.getUserName();
    }

    public void loadEmployee(int employeeId) {
        fetchEmployeeById(employeeId);
    }

    /**
     * Each of these three passes the cached employee to a different view method, and the view call
     * does not always match the method's own name, so follow the calls when wiring screens.
     */
    public void showDetails() {
        view.showEmployeeEdit(employee);
    }

    public void showEditor() {
        view.showEmployeeDetail(employee);
    }

    public void showInfo() {
        view.showEmployeeDelete(employee);
    }

    private void fetchEmployeeById(int employeeId) {
        ApiProvider.getInstance().getEmployeeDetails(employeeId)
                .doOnSubscribe(subscription -> view.showLoading())
                .doAfterTerminate(() -> view.hideLoading())
                .subscribe((response) -> {
                    if (response.getStatus() == 1) {
                        // Binding uses the response's employee directly, so the cache is assigned
                        // afterwards without affecting what is shown. A status other than 1 keeps
                        // the previous employee.
                        bindEmployee(response.getEmployee());
                        employee = response.getEmployee();
                    }
                }, error -> {
                    Log.d(TAG, "getEmployeeById: error = " + error.getMessage());
                    Log.d(TAG, "getEmployeeById: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException)error);
                        if (apiError.getCode() == 10003) {
                            // Store the token returned by the server and retry
                            SessionStore.getInstance().setToken(apiError.getToken());
                            fetchEmployeeById(employeeId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConnectionError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    public void deleteEmployee(int employeeId) {
        // On success the employee loading is hidden before the detail screen closes. Any other
        // status leaves the screen open with no message.
        ApiProvider.getInstance().deleteItem(employeeId)
                .doOnSubscribe(subscription -> view.showLoading())
                .doAfterTerminate(() -> view.hideLoading())
                .subscribe((response) -> {
                    if (response.getStatus() == 1) {
                        view.hideEmployeeLoading();
                        view.closeEmployeeDetail();
                    }
                }, error -> {
                    Log.d(TAG, "deleteEmployee: error = " + error.getMessage());
                    Log.d(TAG, "deleteEmployee: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException)error);
                        if (apiError.getCode() == 10003) {
                            // Store the token returned by the server and retry
                            SessionStore.getInstance().setToken(apiError.getToken());
                            deleteEmployee(employeeId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConnectionError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Standard accounts get the standard-account view, and all other account types get the saved
     * state.
     */
    public void refreshView() {
        if (AccountTypes.isStandardAccount()) {
            view.showStandardAccountView();
        } else {
            view.showEmployeeSaved();
        }
    }

    /**
     * True for every role value except 1.
     */
    private boolean isNotOwnerRole(Employee employee) {
        return employee.getRole() != 1;
    }

    /**
     * The company id, picture, name and detail are always shown. reloadEmployee also needs the
     * current user to be an admin or have the "Employees" feature, whereas showEmployeeLoading
     * ignores permissions. Example: an admin opening their own profile fails isOtherUser, so
     * neither call is made.
     */
    private void bindEmployee(Employee employee) {
        view.showEmployeeField(employee.getUserCompanyId(), employee.getUserPicture());
        view.showEmployeeError(employee.getUserName());
        view.showEmployeeDetail(employee);
        if ((Permissions.isAdminUser() || Permissions.hasFeature("Employees"))
                && isOtherUser(employee) && isNotOwnerRole(employee)) {
            view.reloadEmployee();
        }
        if (isOtherUser(employee) && isNotOwnerRole(employee)) {
            view.showEmployeeLoading();
        }
    }

    private boolean isOtherUser(Employee employee) {
        // Both ids are strings parsed as ints, so the comparison is numeric ("07" equals "7"). A
        // non-numeric id makes parseInt throw NumberFormatException.
        return Integer.parseInt(SessionStore.getInstance().getUserId()) != Integer.parseInt(employee.getUserId());
    }
}
