package com.telbevan.presentation.company.setup;

import android.text.Editable;
import android.text.TextUtils;

import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.views.CompanyView;

import app.model.enums.ProfileField;
import app.store.CompanyStore;
import app.store.FieldStore;

import java.util.ArrayList;

/**
 * First setup page: company name, user names and profession, written into the Company held by
 * CompanyStore.
 */
public class CompanyDetailsPresenter {

  private CompanyView view;

  private FieldStore professions;

  // saves selected profession id

  private Integer professionId;

  // saves selected professionNames

  private String professionName;

  // saves edit texts

  private String companyName, userFirstName, userLastName;

  // keeps list of spinner items

  private ArrayList<String> professionNames;

  // keeps accepted field values

  private boolean companyNameValid, userFirstNameValid, userLastNameValid;

  /**
   * Profession names stay empty until initialize loads them.
   */
  public CompanyDetailsPresenter(CompanyView view){

    this.view = view;

    professions = FieldStore.getInstance();

    professionNames = new ArrayList<>();
  }

  private void loadProfessions(){

    // clear professions

    professionNames.clear();

    // add professions from store

    professionNames.addAll(professions.getFieldNames());
  }

  /* public methods ************************************************************************************************ */

  public void onTextChanged(ProfileField field, Editable editable){

    // check if keys are valid

    validateField(field, editable.toString());
  }

  /**
   * True only after each of the three fields has passed validateField. A field that was never
   * validated stays false.
   */
  public boolean isFormValid(){

    // check if editable are accepted

    return companyNameValid && userFirstNameValid && userLastNameValid;
  }

  /**
   * The spinner list is loaded before the stored company is shown. Populated values are not
   * validated here, so the valid flags stay false until onTextChanged or validateFields runs.
   */
  public void initialize(){

    // load all profession names

    loadProfessions();

    // assign professionNames

    view.showCompanyNames(professionNames);

    // check if default company

    if(CompanyStore.isDefaultCompany()){

      // show no company found

      view.showNoCompany();
    }
    else{

      // show stored company

      view.showCompany(CompanyStore.getCompany());

      // set selected fields

      populateFromCompany(CompanyStore.getCompany());
    }
  }

  /**
   * Writes only into the stored Company; nothing is sent. professionId must already be set by
   * onProfessionSelected or populateFromCompany, or toString throws NullPointerException.
   */
  public void saveDetails(){

    // get company

    Company company = CompanyStore.getCompany();

    // set company name

    company.setCompanyName(companyName);

    // set user first name

    company.setUserFirstName(userFirstName);

    // set user last name

    company.setUserLastName(userLastName);

    // set profession id

    company.setProfessionId(professionId.toString());

    // set profession name

    company.setProfessionName(professionName);
  }

  /**
   * position indexes professionNames, so the spinner must show the list filled in initialize.
   */
  public void onProfessionSelected(int position){

    // get selected profession name

    professionName = professionNames.get(position);

    // set profession id

    professionId = FieldStore.getInstance().getFieldId(professionName);
  }

  /**
   * Re-checks the stored strings. Any field that fails has its value reset to null and its flag
   * cleared.
   */
  public void validateFields(){

    validateField(ProfileField.COMPANY_NAME, companyName);

    validateField(ProfileField.USER_FIRST_NAME, userFirstName);

    validateField(ProfileField.USER_LAST_NAME, userLastName);
  }

  /* private methods ************************************************************************************************ */

  private void populateFromCompany(Company company){

    // get the company name

    companyName = company.getCompanyName();

    // get user first name

    userFirstName = company.getUserFirstName();

    // get user last name

    userLastName = company.getUserLastName();

    // assign profession name

    professionName = company.getProfessionName();

    // get selected profession id

    professionId = Integer.parseInt(company.getProfessionId());
  }

  private void validateField(ProfileField field, String key){

    // checks if key is null or empty

    boolean isNull = (key == null);

    boolean isEmpty = TextUtils.isEmpty(key);

    // isNull short-circuits so trim is never called on null. Whitespace-only input fails: "  " is
    // rejected, while " a" passes and is stored untrimmed.
    boolean isBlank = isNull || TextUtils.isEmpty(key.trim());

    if(isEmpty || isBlank){

      // key is not valid

      view.showCompanyMarker(field, R.string.error_field_required);

      // A rejected field drops its value, so saveDetails would write null for it.
      updateField(field, false, null);
    }
    else{

      // key is valid

      updateField(field, true, key);
    }
  }

  private void updateField(ProfileField field, boolean isValid, String value){

    switch (field){

      case COMPANY_NAME:

        companyName = value;

        companyNameValid = isValid;

        break;

      case USER_FIRST_NAME:

        userFirstName = value;

        userFirstNameValid = isValid;

        break;

      case USER_LAST_NAME:

        userLastName = value;

        userLastNameValid = isValid;

        break;

      default:

        break;
    }
  }
}
