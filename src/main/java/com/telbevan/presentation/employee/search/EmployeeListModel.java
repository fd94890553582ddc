package com.telbevan.presentation.employee.search;

import android.util.Log;

import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.views.EmployeeDirectoryView;

import app.filter.EmployeeFilterState;
import app.geo.ApiConstants;
import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

/**
 * Loads the employee directory page by page. The employees list mirrors what the view shows, so
 * loadMoreEmployees can tell how close the user is to the end.
 */
public class EmployeeListModel {

  private static final String TAG = "n";

  private EmployeeDirectoryView view;

  private ArrayList<Employee> employees;

  private PagingState paginationState;

  public EmployeeListModel(EmployeeDirectoryView view){

    this.view = view;

    employees = new ArrayList<>();

    paginationState = new PagingState();
  }

  /**
   * Full reload from the first page using the progress indicator; searchEmployees loads the same
   * first page with the refreshing indicator instead.
   */
  public void refreshEmployees(String authToken){

    getEmployees(authToken);
  }

  public void searchEmployees(String authToken){

    int page = ApiConstants.FIRST_PAGE;

    // Status is read from the shared filter so search, reload and paging all request the same
    // filter the search screen stored.
    int status = EmployeeFilterState.getEmployeeFilter().getStatusCode();

    // get search results from api

    ApiProvider.getInstance()
        .getEmployees(page, ApiConstants.PAGE_SIZE, authToken, status)
        .doOnSubscribe(disposable -> view.showRefreshing())
        .doFinally(() -> view.hideRefreshing())
        .subscribe(response -> {

          // response success

          if(response.getStatus() == 1){

            // Pagination is saved before the list is replaced, so the next loadMoreEmployees call
            // pages on from this response.
            updatePagination(response.getPagination());

            showEmployees(response.getEmployees());

            view.onEmployeesLoaded();
          }
        }, e -> {

          // HTTP errors are parsed into ApiError codes, timeouts get a fixed message, and any
          // other exception shows its own message. A 10003 code stores the token sent with the
          // error and sends the same request again; each further 10003 causes another attempt.
          Log.d(TAG, "searchEmployee: error = " + e.getMessage());

          Log.d(TAG, "searchEmployee: error type = " + e.getClass());

          // system exceptions

          if(e instanceof HttpException){

            // parse the error message

            ApiError error = ApiErrorParser.toApiError((HttpException) e);

            // token has expired

            if(error.getCode() == 10003){

              // save the token to prefs

              SessionStore.getInstance()
                  .setToken(error.getToken());

              // retry with the new token from server

              searchEmployees(authToken);
            }
            else if (error.getCode() == 10030){

              // A 10030 code restarts the app; no error message is shown.
              AppRestarter.restart();
            }
            else if (error.getCode() == 10029){

              // A 10029 code is reported to the view as a session conflict, not as an error
              // message.
              view.onSessionConflict();
            }
            else {

              // display network error

              view.showError(ApiErrorParser.getErrorMessage(error));
            }
          }
          // socket exceptions
          else if (e instanceof SocketTimeoutException){

            // display failure message

            view.showError("Server doesn't response. Try again");
          }
          // other exceptions
          else {

            // display error message

            view.showError(e.getMessage());
          }
        });
  }

  /**
   * currentPosition is the index the user has reached. A request starts only when more pages exist
   * and at most 10 loaded items lie past that index. Example: with 40 loaded, position 31 leaves 9
   * and requests getNext(); position 29 leaves 11 and does nothing.
   */
  public void loadMoreEmployees(int currentPosition, String authToken){

    // check if there are more pages

    if(paginationState.isIdle()){

      // if number of employees left is not more than 10

      if((employees.size() - currentPosition) <= 10){

        // set refreshing to true

        paginationState.setRefreshing(true);

        // load more employees

        ApiProvider.getInstance()
            .getEmployees(paginationState.getPagination().getNext(),
                ApiConstants.PAGE_SIZE, authToken, EmployeeFilterState.getEmployeeFilter().getStatusCode())
            .doOnSubscribe(disposable -> view.showRefreshing())
            .doFinally(() -> view.hideRefreshing())
            .subscribe(response -> {

              // set refreshing to false

              paginationState.setRefreshing(false);

              // response success

              if(response.getStatus() == 1){

                // save the pagination

                updatePagination(response.getPagination());

                // append view with employees

                view.appendEmployees(response.getEmployees());

                // The local list is extended after the view, so the next remaining-count check
                // includes this page.
                view.onEmployeesLoaded();

                // add to list

                employees.addAll(response.getEmployees());
              }
            }, e -> {

              paginationState.setRefreshing(false);

              Log.d(TAG, "load more items: error = " + e.getMessage());

              Log.d(TAG, "load more items: error type = " + e.getClass());

              // system exceptions

              if(e instanceof HttpException){

                // parse the error message

                ApiError error = ApiErrorParser.toApiError((HttpException) e);

                // token has expired

                if(error.getCode() == 10003){

                  // save the token to prefs

                  SessionStore.getInstance()
                      .setToken(error.getToken());

                  // retry with the new token from server

                  loadMoreEmployees(currentPosition, authToken);
                }
                else if (error.getCode() == 10030){

                  AppRestarter.restart();
                }
                else if (error.getCode() == 10029){

                  view.onSessionConflict();
                }
                else {

                  // display network error

                  view.showError(ApiErrorParser.getErrorMessage(error));
                }
              }
              // socket exceptions
              else if (e instanceof SocketTimeoutException){

                // display failure message

                view.showError("Server doesn't response. Try again");
              }
              // other exceptions
              else {

                // display error message

                view.showError(e.getMessage());
              }
            });
      }
    }
  }

  /**
   * Only this first-page load also signals onFirstPageLoaded; searchEmployees does not.
   */
  private void getEmployees(String authToken){

    int page = ApiConstants.FIRST_PAGE;

    int status = EmployeeFilterState.getEmployeeFilter().getStatusCode();

    // get employees from api

    ApiProvider.getInstance()
        .getEmployees(page, ApiConstants.PAGE_SIZE, authToken, status)
        .doOnSubscribe(disposable -> view.showProgress())
        .doFinally(() -> view.hideProgress())
        .subscribe(response -> {

          // response success

          if(response.getStatus() == 1){

            // update pagination and save employees

            updatePagination(response.getPagination());

            // show employee

            showEmployees(response.getEmployees());

            view.onEmployeesLoaded();

            view.onFirstPageLoaded();
          }
        }, e -> {

          Log.d(TAG, "getEmployees: error = " + e.getMessage());

          Log.d(TAG, "getEmployees: error type = " + e.getClass());

          // system exceptions

          if(e instanceof HttpException){

            // parse the error message

            ApiError error = ApiErrorParser.toApiError((HttpException) e);

            // token has expired

            if(error.getCode() == 10003){

              // save the token to prefs

              SessionStore.getInstance()
                  .setToken(error.getToken());

              // request employees with new token from server

              getEmployees(authToken);
            }
            else if (error.getCode() == 10030){

              AppRestarter.restart();
            }
            else if (error.getCode() == 10029){

              view.onSessionConflict();
            }
            else {

              // display network error

              view.showError(ApiErrorParser.getErrorMessage(error));
            }
          }
          // socket exceptions
          else if (e instanceof SocketTimeoutException){

            // display failure message

            view.showError("Server doesn't response. Try again");
          }
          // other exceptions
          else {

            // display error message

            view.showError(e.getMessage());
          }
        });
  }

  /**
   * The only place paging state changes, and it runs only after a status 1 response.
   */
  private void updatePagination(Pagination pagination){

    paginationState.updateFrom(pagination);
  }

  /**
   * Replaces rather than extends the local list. An empty result shows the empty view and leaves
   * the list at size 0.
   */
  private void showEmployees(ArrayList<Employee> newEmployees){

    // clear employees

    employees.clear();

    // add new employees

    employees.addAll(newEmployees);

    // check if not empty

    if(!employees.isEmpty()){

      // show employees

      view.showEmployees(employees);

      // show employees view

      view.showEmployeesView();
    }
    else{

      // show empty view

      view.showEmptyView();
    }
  }
}
