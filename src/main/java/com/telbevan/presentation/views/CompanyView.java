/*
 * Message view that lists company names, shows one company or none, and places a marker by profile
 * field code and index.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Company;

import app.model.enums.ProfileField;

import java.util.ArrayList;

public interface CompanyView extends MessageView {
    void showCompanyNames(ArrayList<String> companyNames);
    void showCompany(Company company);
    void showCompanyMarker(ProfileField code, int index);
    void showNoCompany();
}
