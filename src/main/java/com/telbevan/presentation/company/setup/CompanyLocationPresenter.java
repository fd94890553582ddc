package com.telbevan.presentation.company.setup;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.views.CompanySettingsView;

import app.model.enums.ProfileField;
import app.store.CompanyStore;
import app.store.CountryStore;

import java.util.ArrayList;

/**
 * Location setup page with linked country, state and phone code spinners and validated city,
 * address, zip and phone fields.
 */
public class CompanyLocationPresenter {

  private static final String TAG = "o";

  private CompanySettingsView view;

  private CountryStore locations;

  /* saved values */

  private String countryCode, countryName, phoneCode;

  /* saved values */

  private String stateCode, stateName;

  /* saved values */

  private String phoneNumber, city, address, zip;

  /* valid returned values (the phone is optional: valid while not typed) */

  private boolean phoneValid = true, cityValid, addressValid, zipValid;

  /* list of spinner options */

  private ArrayList<String> countries, states, phoneCodes;

  public CompanyLocationPresenter(CompanySettingsView view){

    this.view = view;

    locations = CountryStore.getInstance();

    countries = new ArrayList<>();

    states = new ArrayList<>();

    phoneCodes = new ArrayList<>();
  }

  /* private methods ************************************************************************************************ */

  private void loadCountries(){

    // get country names from store
    replaceList(countries, locations.getCountryNames());
  }

  private void loadPhoneCodes(){

    replaceList(phoneCodes, locations.getPhoneCodes());
  }

  private void loadStates(){

    // get state names from store

    replaceList(states, locations.getStateNames());
  }

  /* public methods ************************************************************************************************ */

  public void onFieldChanged(ProfileField field, Editable editable){

    // check if keys are valid

    validateField(field, editable.toString());
  }

  /**
   * An empty phone passes validateField, so phoneValid can be true with no number entered.
   */
  public boolean isFormValid(){

    return cityValid && addressValid && zipValid && phoneValid;
  }

  /**
   * position indexes states, which selectCountry replaces, so the spinner must already show the
   * current list.
   */
  public void selectState(int position){

    // save the selected state name

    stateName = states.get(position);

    // get state code for the state name

    stateCode = locations.getStateCode(stateName);
  }

  /**
   * Lists are filled before being handed to the view. When the stored address is incomplete, the
   * first phone code is preselected, so phoneCodes must not be empty or get(0) throws.
   */
  public void initialize() {

    // load all country names

    loadCountries();

    // load all state names

    loadStates();

    // load all phone codes

    loadPhoneCodes();

    // assign country names

    view.setCompanyOptions(countries);

    // assign state names

    view.setCompanyNames(states);

    Log.i(TAG, "init: company = " + CompanyStore.getCompany().toString());

    if(CompanyStore.isAddressIncomplete()){

      view.showCompanySaved();

      view.showCompanyError();

      // choose phone code

      view.setCompanyName(phoneCodes.get(0));
    }
    else{

      // show company

      view.showCompanySettings(CompanyStore.getCompany());

      // populate fields from stored company

      populateFromCompany(CompanyStore.getCompany());
    }
  }

  /**
   * Fields never selected or validated are written as null. phoneCode goes to both the company and
   * the country phone code fields.
   */
  public void saveLocation(){

    // get company from store

    Company company = CompanyStore.getCompany();

    // add to company country name

    company.setCountryPrintableName(countryName);

    // add to company

    company.setCompanyCountry(countryCode);

    // add to company state name

    company.setStateName(stateName);

    // add to company state code

    company.setCompanyState(stateCode);

    // add to company

    company.setCompanyCity(city);

    // add to company

    company.setCompanyAddress1(address);

    // add to company

    company.setCompanyZip(zip);

    // add to company

    company.setCompanyPhoneCode(phoneCode);

    company.setCountryPhoneCode(phoneCode);

    // add to company

    company.setCompanyPhone(phoneNumber);
  }

  /**
   * countries and phoneCodes are read at the same position, so both lists must share order and
   * length. The state list is then replaced for the chosen ISO code, and the state control is
   * enabled only if that country has states.
   */
  public void selectCountry(int position) {

    // get selected country name

    countryName = countries.get(position);

    // assign phone code

    phoneCode = phoneCodes.get(position);

    // get selected country code

    countryCode = locations.getCountryIso(countryName);

    // check if country has states

    boolean hasStates = locations.hasStatesForIso(countryCode);

    view.setCompanyEnabled(hasStates);

    // a country without states keeps no previous state

    if(!hasStates){

      stateName = null;

      stateCode = null;
    }

    // find all states for country

    replaceList(states, locations.loadStatesForIso(countryCode));

    // replace states in adapter

    view.setCompanyNames(states);

    view.showCompanyError();

    // show phone code

    view.setCompanyName(phoneCode);
  }

  public void validateFields() {

    /* validate city */

    validateField(ProfileField.CITY, city);

    /* validate address edit text */

    validateField(ProfileField.ADDRESS, address);

    /* validate zip edit text */

    validateField(ProfileField.ZIP, zip);

    /* validate phone number edit text */

    validateField(ProfileField.PHONE_NUMBER, phoneNumber);
  }

  /* private methods ************************************************************************************************ */

  private void populateFromCompany(Company company){

    // get company country name

    countryName = company.getCountryPrintableName();

    // get country code

    countryCode = company.getCompanyCountry();

    // find default state name

    stateName = company.getStateName();

    // find state id

    stateCode = company.getCompanyState();

    // get company city

    city = company.getCompanyCity();

    // get company address

    address = company.getCompanyAddress1();

    // get company zip code

    zip = company.getCompanyZip();

    // get company phone code

    phoneCode = company.getCompanyPhoneCode();

    // get company phone

    phoneNumber = company.getCompanyPhone();
  }


  /**
   * Clears and refills in place, so lists already passed to the view keep their reference and show
   * the new contents.
   */
  private void replaceList(ArrayList<String> oldList, ArrayList<String> newList){

    oldList.clear();

    oldList.addAll(newList);
  }

  /**
   * The phone rules differ from the others. An empty phone is valid; a non-empty one fails if it
   * is shorter than 7 characters or is all whitespace. Examples: "" passes, "12345" fails, seven
   * spaces fail, "1234567" passes.
   */
  private void validateField(ProfileField field, String key){

    // checks if key is null or empty

    boolean isNull = (key == null);

    boolean isEmpty = TextUtils.isEmpty(key);

    // isNull short-circuits so trim is never called on null.
    boolean isBlank = isNull || TextUtils.isEmpty(key.trim());

    boolean isPhone = (field == ProfileField.PHONE_NUMBER);

    if(!isPhone && (isEmpty || isBlank)){

      // key is not valid

      view.showCompanyPin(field, R.string.error_field_required);

      updateField(field, false, null);
    }
    else if(isPhone && (!isEmpty && (key.length() < 7) || !isEmpty && isBlank)){

      // phone number is too short or blank

      view.showCompanyPin(field, R.string.error_phone_min_length);

      updateField(field, false, null);
    }
    else{

      // key is valid

      updateField(field, true, key);
    }
  }

  private void updateField(ProfileField field, boolean isValid, String value){

    switch (field){

      case CITY:

        city = value;

        cityValid = isValid;

        break;

      case ADDRESS:

        address = value;

        addressValid = isValid;

        break;

      case ZIP:

        zip = value;

        zipValid = isValid;

        break;

      case PHONE_NUMBER:

        phoneNumber = value;

        phoneValid = isValid;

        break;

      default:

        break;
    }
  }

  /**
   * A typed state name replaces the selected name but leaves stateCode unchanged.
   */
  public void onStateNameChanged(Editable editable) {

    // save the typed state name

    stateName = editable.toString();
  }
}
