package com.telbevan.presentation.company.setup;

import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.views.ListSectionsView;

import app.store.CompanyStore;
import app.store.CurrencyStore;

import java.util.ArrayList;

/**
 * Holds the currency ISO code and the format choices as list positions; savePreferences writes
 * them into the stored Company.
 */
public class CompanyPreferencesPresenter {

  private CurrencyStore preferences;

  private ListSectionsView view;

  private String currencyCode;

  /* selected option positions */

  private Integer dateFormatCode, timeFormatCode, weekStart, moneyFormatCode;

  /* option lists to select from */

  private ArrayList<String> currencies, dateFormats, weekStarts, moneyFormats;

  /**
   * Option lists stay empty until loadOptions fills them.
   */
  public CompanyPreferencesPresenter(ListSectionsView view){

    this.view = view;

    preferences = CurrencyStore.getInstance();

    currencies = new ArrayList<>();

    dateFormats = new ArrayList<>();

    weekStarts = new ArrayList<>();

    moneyFormats = new ArrayList<>();
  }

  /* private methods ************************************************************************************************ */

  private void resetSelections(){

    // save company currency code

    currencyCode = CompanyStore.getCompany().getCompanyCurrency();

    // select first date format

    dateFormatCode = 0;

    // select first time format

    timeFormatCode = 0;

    // select first week start

    weekStart = 0;

    // select first money format

    moneyFormatCode = 0;
  }

  /* public methods ************************************************************************************************ */

  public void loadOptions(){

    // add all currencies to currency list

    replaceList(currencies, preferences.getCurrencyNames());

    // add all date formats

    replaceList(dateFormats, DateUtils.getDateFormatOptions());

    replaceList(weekStarts, DateUtils.getTimeFormatOptions());

    // add all money formats

    replaceList(moneyFormats, NumberFormats.getNumberFormatOptions());

    // reset all selections

    resetSelections();

    // show currency section

    view.showCurrencies(currencies);

    // show date format section

    view.showDateFormats(dateFormats);

    view.showTimeFormats(weekStarts);

    // show money format section

    view.showMoneyFormats(moneyFormats);

    view.showSectionsEmpty();
  }

  /**
   * Format codes are the selected list positions as is: position 2 stores 2.
   */
  public void setDateFormat(int position) {

    dateFormatCode = position;
  }

  public void setTimeFormat(int position){

    timeFormatCode = position;
  }

  public void setWeekStart(int position){

    weekStart = position;
  }

  /**
   * Until loadOptions has run resetSelections, the Integer codes are null and currencyCode is
   * unset, so loadOptions must come first.
   */
  public void savePreferences(){

    // get company from store

    Company company = CompanyStore.getCompany();

    // add to company currency code

    company.setCompanyCurrency(currencyCode);

    // add to company date format code

    company.setCompanyDateFormatCode(dateFormatCode);

    // add to company time format code

    company.setCompanyTimeFormatCode(timeFormatCode);

    // add to company money format code

    company.setCompanyMoneyFormatCode(moneyFormatCode);

    // add to company week start

    company.setCompanyWeekStart(weekStart);
  }

  public void setMoneyFormat(int position){

    moneyFormatCode = position;
  }

  /**
   * position indexes currencies; the ISO code, not the display name, is what gets stored.
   */
  public void selectCurrency(int position) {

    // get selected currency name

    String currency = currencies.get(position);

    // assign selected currency code

    currencyCode = preferences.getCurrencyIso(currency);
  }

  /* private methods ************************************************************************************************ */

  private void replaceList(ArrayList<String> oldList, ArrayList<String> newList){

    // In-place refill keeps the list references already given to the view.
    oldList.clear();

    oldList.addAll(newList);
  }
}
