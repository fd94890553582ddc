/*
 * Company settings contract covering enabled state, company names and options, the company itself,
 * and a pin placed by profile field and index. It also reports saved or error outcomes, and it
 * extends no other interface, so it carries no message calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Company;

import app.model.enums.ProfileField;

import java.util.ArrayList;

public interface CompanySettingsView {
    void setCompanyEnabled(boolean isEnabled);
    void setCompanyNames(ArrayList<String> companyNames);
    void setCompanyName(String name);
    void setCompanyOptions(ArrayList<String> options);
    void showCompanySettings(Company company);
    void showCompanyPin(ProfileField field, int index);
    void showCompanySaved();
    void showCompanyError();
}
