/*
 * Declares what a customer edit form accepts from its presenter: a save confirmation, form
 * clearing, the save control's visibility, an existing Customer, name suggestions, and three
 * lookup lists, each paired with a list of strings to show. It extends MessageView and BaseView.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Category;
import com.telbevan.data.models.content.Country;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.CustomerType;

import java.util.ArrayList;

public interface CustomerEditView2 extends MessageView, BaseView {
    void showCustomerSaved();

    void clearForm();

    void showCountries(ArrayList<Country> result, ArrayList<String> locationNames);

    void showCustomerTypes(ArrayList<CustomerType> types, ArrayList<String> defaultTypeNames);

    void showCategories(ArrayList<Category> result, ArrayList<String> defaultCategoryNames);

    void showCustomer(Customer entry);

    void setSaveVisible(boolean visible);

    void showNames(ArrayList<String> keys);

    void showSuggestions(ArrayList<String> suggestions);
}
