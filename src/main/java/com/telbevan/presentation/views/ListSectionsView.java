/*
 * Shows currency, date, time and money format lists as strings, or an empty state.
 */
package com.telbevan.presentation.views;

import java.util.ArrayList;

public interface ListSectionsView {
    void showCurrencies(ArrayList<String> jobCodes);
    void showDateFormats(ArrayList<String> jobNumbers);
    void showTimeFormats(ArrayList<String> objects);
    void showMoneyFormats(ArrayList<String> positions);
    void showSectionsEmpty();
}
