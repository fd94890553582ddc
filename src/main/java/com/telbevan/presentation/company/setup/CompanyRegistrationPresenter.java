/*
 * Runs a three-page company sign-up wizard against the server, reading every field it sends from
 * the Company fetched from CompanyStore once at construction. submitPage picks the request for the
 * given page: details, contacts or preferences. A response with status 1 moves to the next page,
 * or after the last page asks the SetupPresenter for the company details; any other status leaves
 * the page as it is. Failures split three ways: HTTP error code 10003 stores the token from the
 * error and re-sends the same request, other HTTP errors restart the app, and non-HTTP errors show
 * their message in the view.
 */
package com.telbevan.presentation.company.setup;

import android.util.Log;

import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.OptionDialogView;
import com.telbevan.presentation.views.OptionPickerListener;
import com.telbevan.presentation.views.VisibilityListener;

import app.model.enums.PageNumber;
import app.store.CompanyStore;
import app.api.ApiProvider;
import app.session.SessionStore;
import app.setup.SetupPresenter;

import retrofit2.HttpException;

public class CompanyRegistrationPresenter {

  public static final String TAG = "n";

  private OptionDialogView view;

  private PageNumber currentPage;

  /**
   * Built with the same view and visibility listener; it fetches setup data when a page is set,
   * and company details once the preferences are saved.
   */
  private SetupPresenter preferencesPresenter;

  /**
   * Fetched once in the constructor; all three requests read their arguments from this object at
   * the moment each request is built, so a retry re-reads its current values.
   */
  private Company company;

  public CompanyRegistrationPresenter(OptionDialogView view,
                                      VisibilityListener visibilityListener, OptionPickerListener listener){

    this.view = view;

    // create a preference presenter

    preferencesPresenter = new SetupPresenter(view, visibilityListener);

    // get stored company

    company = CompanyStore.getCompany();
  }

  /* private methods ************************************************************************************************ */

  private void sendContacts(){

    // Sends the address fields; the view's dismissMessage runs on subscription and hideMessage
    // when the stream ends, by success or by error, so both run around every attempt, retries
    // included.
    ApiProvider.getInstance()
        .saveAddress(
            company.getCompanyCountry(),
            company.getCompanyState(),
            company.getCompanyCity(),
            company.getCompanyAddress1(),
            company.getCompanyZip(),
            company.getCompanyPhoneCode(),
            company.getCompanyPhone())
        .doOnSubscribe(disposable -> view.dismissMessage())
        .doFinally(() -> view.hideMessage())
        .subscribe(response -> {

          // response success

          if(response.getStatus() == 1){

            // show the next page

            displayPage(PageNumber.THIRD_PAGE);
          }
        }, e -> {

          // Logs the message and class before branching; a 10003 retry re-enters sendContacts, so
          // each further 10003 response repeats the token store and the request.
          Log.d(TAG, "sendContactsToServer: error = " + e.getMessage());

          Log.d(TAG, "sendContactsToServer: error type = " + e.getClass());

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

              sendContacts();
            }
            else if (error.getCode() == 10030){

              Log.d(TAG, "getCompanySettings: access denied !!!!");

              // Code 10030 and every other HTTP code end the same way, with an app restart; only
              // the extra log line differs.
              AppRestarter.restart();
            }
            else {

              AppRestarter.restart();
            }
          }
          // other exceptions
          else {

            // display error message

            view.showMessage(e.getMessage());
          }
        });
  }

  /**
   * professionId must be a decimal integer string: parseInt runs while the request is built,
   * before subscribe, so a non-numeric value throws NumberFormatException out of sendDetails
   * instead of reaching the error handler. Success shows the second page.
   */
  private void sendDetails(){

    ApiProvider.getInstance()
        .signUpCompany(
            company.getCompanyName(),
            Integer.parseInt(company.getProfessionId()),
            company.getUserFirstName(),
            company.getUserLastName())
        .doOnSubscribe(disposable -> view.dismissMessage())
        .doFinally(() -> view.hideMessage())
        .subscribe(response -> {

          // response success

          if(response.getStatus() == 1){

            // show the next page

            displayPage(PageNumber.SECOND_PAGE);
          }
        }, e -> {

          Log.d(TAG, "sendDetailsToServer: error = " + e.getMessage());

          Log.d(TAG, "sendDetailsToServer: error type = " + e.getClass());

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

              sendDetails();
            }
            else if (error.getCode() == 10030){

              Log.d(TAG, "getCompanySettings: access denied !!!!");

              AppRestarter.restart();
            }
            else {

              AppRestarter.restart();
            }
          }
          // other exceptions
          else {

            // display error message

            view.showMessage(e.getMessage());
          }
        });
  }

  /**
   * Sends the currency, date, time, week-start and money format codes; success does not change the
   * page but calls getCompanyDetails on the SetupPresenter.
   */
  private void sendPreferences(){

    // send company preferences to the server

    ApiProvider.getInstance()
        .saveCurrency(
            company.getCompanyCurrency(),
            company.getCompanyDateFormatCode(),
            company.getCompanyTimeFormatCode(),
            company.getCompanyWeekStart(),
            company.getCompanyMoneyFormatCode())
        .doOnSubscribe(disposable -> view.dismissMessage())
        .doFinally(() -> view.hideMessage())
        .subscribe(response -> {

          // response success

          if(response.getStatus() == 1){

            // send get settings request

            preferencesPresenter.getCompanyDetails();
          }
        }, e -> {

          Log.d(TAG, "sendPreferencesToServer: error = " + e.getMessage());

          Log.d(TAG, "sendPreferencesToServer: error type = " + e.getClass());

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

              sendPreferences();
            }
            else if (error.getCode() == 10030){

              Log.d(TAG, "getCompanySettings: access denied !!!!");

              AppRestarter.restart();
            }
            else {

              AppRestarter.restart();
            }
          }
          // other exceptions
          else {

            // display error message

            view.showMessage(e.getMessage());
          }
        });
  }

  /* public methods ************************************************************************************************ */

  public void refreshPage(boolean request){

    // Shows the page last stored by setCurrentPage; with false nothing happens.
    if(request){

      // show current page

      view.showPage(currentPage);
    }
  }

  /**
   * Every call, even with the same page, starts getDataForFirstSetup again.
   */
  public void setCurrentPage(PageNumber currentPage) {

    this.currentPage = currentPage;

    // start fetching data

    preferencesPresenter.getDataForFirstSetup();
  }

  /**
   * Updates the page content, title, indicator and next button for the same page number.
   */
  public void displayPage(PageNumber pageNumber){

    // update the views for the page

    view.showPage(pageNumber);

    view.updatePageTitle(pageNumber);

    view.updatePageIndicator(pageNumber);

    view.updateNextButton(pageNumber);
  }

  public void submitPage(PageNumber pageNumber){

    switch (pageNumber){

      case FIRST_PAGE:

        sendDetails();

        break;

      // The third page is shown at once, before the contacts request answers; a status of 1 from
      // sendContacts displays it again.
      case SECOND_PAGE:

        // show the third page & send contacts to server

        displayPage(PageNumber.THIRD_PAGE);

        sendContacts();

        break;

      case THIRD_PAGE:

        // send preferences to server

        sendPreferences();

        break;

      // Any other page number sends nothing.
      default:

        break;
    }
  }
}
