/*
 * Text helpers for capitalizing, joining address parts with spaces, and replacing or skipping
 * empty values.
 */
package com.telbevan.presentation.util;

import android.widget.EditText;

import com.telbevan.R;
import com.telbevan.presentation.TelbeVanApp;

public class StringUtils {

    /**
     * Only the first character changes; null and empty input come back as given.
     */
    public static String capitalize(String title) {
        if (title == null || title.length() == 0) {
            return title;
        }

        String firstChar = title.substring(0, 1);
        String rest = title.substring(1);
        return firstChar.toUpperCase() + rest;
    }

    public static String appendAddress(String fullAddress, String addressLineOne, String addressLineTwo, String addressCountry) {
        String newAddress;

        // With no existing address the parts are joined by spaces; otherwise they go on a new line
        // after it.
        if (fullAddress.equals("")) {
            newAddress = addressLineOne + " " + addressLineTwo + " " + addressCountry;
        } else {
            newAddress = fullAddress + " " + "\n" + addressLineOne + " " + addressLineTwo + " " + addressCountry;
        }

        return newAddress;
    }

    public static String defaultIfEmpty(String text) {
        // Only "" or a single space counts as empty; other blank text is kept.
        if (text.equals("") || text.equals(" ")) {
           text = TelbeVanApp.getAppContext().getString(R.string.empty_field_prompt);
        }
        return text;
    }

    private static String withTrailingSpace(String value) {
        return value.isEmpty() ? "" : value.concat(" ");
    }

    /**
     * Empty parts are skipped, so a, empty, b, c gives "a b c".
     */
    public static String formatAddress(String address1, String address2, String city, String state) {
        return withTrailingSpace(address1) + withTrailingSpace(address2) + withTrailingSpace(city) + state;
    }

    public static void setText(EditText editText, String text) {
        // Empty text leaves the field's current text in place.
        if (!text.equals("")) {
            editText.setText(text);
        }
    }

}
