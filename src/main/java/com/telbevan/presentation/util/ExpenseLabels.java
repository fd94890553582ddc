/*
 * Turns numeric expense codes into display strings. Building an instance fills three shared static
 * maps from string resources; the getters look codes up in those maps and return null for a code
 * with no entry.
 */
package com.telbevan.presentation.util;

import android.content.Context;

import com.telbevan.R;
import com.telbevan.presentation.TelbeVanApp;

import java.util.HashMap;

public class ExpenseLabels {

    /**
     * Static, so all instances share these maps, and each create() clears and refills them with
     * the current resource strings.
     */
    private static HashMap<Integer, String> statusLabels = new HashMap<>();
    private static HashMap<Integer, String> assignedToTexts = new HashMap<>();
    private static HashMap<Integer, String> assignedToTitles = new HashMap<>();

    /**
     * Field initializers run before the constructor body, so the context is already set when the
     * load methods read it.
     */
    private Context context = TelbeVanApp.getAppContext();

    private ExpenseLabels() {
        loadStatusLabels();
        loadAssignedToTexts();
        loadAssignedToTitles();
    }

    public static ExpenseLabels create() {
        return new ExpenseLabels();
    }

    /**
     * Status 1 gives the paid label and 0 the not-paid label; any other value gives null.
     */
    public String getStatusLabel(int expenseStatus) {
        return statusLabels.get(expenseStatus);
    }

    public String getAssignedToText(int expenseAssignedTo) {
        return assignedToTexts.get(expenseAssignedTo);
    }

    public String getAssignedToTitle(int expenseAssignedTo) {
        return assignedToTitles.get(expenseAssignedTo);
    }

    private void loadStatusLabels() {
        statusLabels.clear();
        statusLabels.put(1, context.getString(R.string.text_expense_status_paid));
        statusLabels.put(0, context.getString(R.string.text_expense_status_not_paid));
    }

    private void loadAssignedToTexts() {
        assignedToTexts.clear();
        assignedToTexts.put(0, context.getString(R.string.empty_field_prompt));
        assignedToTexts.put(1, context.getString(R.string.text_expense_details_assigned_to_customer));
        assignedToTexts.put(2, context.getString(R.string.text_expense_details_assigned_to_equipment));
        // Code 3 has no entry and yields null, while 0 maps to the empty-field prompt.
        assignedToTexts.put(4, context.getString(R.string.text_expense_details_assigned_to_employee));
    }

    private void loadAssignedToTitles() {
        assignedToTitles.clear();
        assignedToTitles.put(0, context.getString(R.string.empty_field_prompt));
        assignedToTitles.put(1, context.getString(R.string.title_expense_details_assigned_to_customer));
        assignedToTitles.put(2, context.getString(R.string.title_expense_details_assigned_to_equipment));
        assignedToTitles.put(4, context.getString(R.string.title_expense_details_assigned_to_employee));
    }

}
