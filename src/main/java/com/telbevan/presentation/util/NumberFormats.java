/*
 * Formats numbers with two or four fixed decimals and builds previews of the selectable separator
 * styles. Each formatter uses ##,##0.00 or ##,##0.0000, which groups integer digits in threes, and
 * they differ only in the separator characters plugged in.
 */
package com.telbevan.presentation.util;

import app.model.enums.NumberFormat;
import app.settings.storage.AppSettings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public final class NumberFormats {

    /**
     * Sample value for the style previews; with comma grouping and dot decimals it prints
     * 1,000,000.99.
     */
    private static Double maxValue = 1000000.99;
    /**
     * Both separators are read once, when the class is first loaded, and only their first
     * character is used.
     */
    private static String decimalSeparator = (String) AppSettings.get("dSeparator");
    private static String groupingSeparator= (String) AppSettings.get("tSeparator");

    public static ArrayList<String> getNumberFormatOptions() {
        ArrayList<String> numberFormats = new ArrayList<>(3);
        addNumberFormatOptions(numberFormats);

        return numberFormats;
    }

    /**
     * Unparsable text yields the fixed text 0.00, not the configured separators.
     */
    public static String formatTwoDecimals(String value) {
        DecimalFormat format = createDefaultFormat();
        try {
            return format.format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * Uses the default locale's symbols instead of the stored separators.
     */
    public static String formatFourDecimals(String value) {
        DecimalFormat format = new DecimalFormat("##,##0.0000");
        try {
            return format.format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0.0000";
        }
    }

    private static void addNumberFormatOptions(ArrayList<String> options) {
        options.add(formatWithStyle(NumberFormat.COMMA_DOT_FORMAT, maxValue));
        options.add(formatWithStyle(NumberFormat.DOT_COMMA_FORMAT, maxValue));
        options.add(formatWithStyle(NumberFormat.SPACE_DOT_FORMAT, maxValue));
    }

    private static DecimalFormat createDefaultFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        symbols.setGroupingSeparator(groupingSeparator.charAt(0));
        return new DecimalFormat("##,##0.00", symbols);
    }

    public static String formatWithStyle(NumberFormat style, Double value) {
        DecimalFormat format = createFormat(style.getGroupSeparator(), style.getDecimalSeparator());
        return format.format(value);
    }

    public static DecimalFormat createFormat(String groupingSeparator, String decimalSeparator) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());

        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        symbols.setGroupingSeparator(groupingSeparator.charAt(0));

        return new DecimalFormat("##,##0.00", symbols);
    }

    public static String unescapeUnicode(String symbol) {
        String output = symbol;
        if (symbol.contains("\\")) {
            String[] parts = symbol.replace("\\", "").split("u");
            output = parts[0];
            for (int i = 1, length = parts.length; i < length; i++) {
                output += (char) Integer.parseInt(parts[i], 16);
            }
        }

        return output;
    }
}
