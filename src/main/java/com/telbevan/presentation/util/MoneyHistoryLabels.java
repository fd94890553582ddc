/*
 * Maps the action text of a money-history entry to a string resource id. A lazily created
 * singleton fills the static map once in its constructor, and getLabelResId looks an action up by
 * its exact, case-sensitive text.
 */
package com.telbevan.presentation.util;

import com.telbevan.R;

import java.util.HashMap;

public class MoneyHistoryLabels {

    /**
     * Created on the first getInstance call; later calls return the same object, so loadLabels
     * runs once.
     */
    private static MoneyHistoryLabels instance;

    private static HashMap<String, Integer> labelResIds = new HashMap<>();

    private MoneyHistoryLabels() {
        loadLabels();
    }

    public static MoneyHistoryLabels getInstance() {
        if (instance == null) {
           instance = new MoneyHistoryLabels();
        }

        return instance;
    }

    /**
     * The action has to be a key below: for a missing key get returns null, and unboxing that to
     * int throws NullPointerException.
     */
    public int getLabelResId(String action) {
        return labelResIds.get(action);
    }

    private void loadLabels() {
        labelResIds.put("cancel", R.string.text_money_history_action_cancel);
        labelResIds.put("mark email", R.string.text_money_history_action_mark_email);
        labelResIds.put("mark mail", R.string.text_money_history_action_mark_mail);
        labelResIds.put("dropped off", R.string.text_money_history_action_dropped_off);
        // The key is "mark notsend" with no space, so "mark not send" does not match.
        labelResIds.put("mark notsend", R.string.text_money_history_action_mark_not_send);
        labelResIds.put("payment", R.string.text_money_history_action_payment);
        labelResIds.put("email fail", R.string.text_money_history_action_email_fail);
        labelResIds.put("mail", R.string.text_money_history_action_mail);
        labelResIds.put("sms", R.string.text_money_history_action_sms);
        labelResIds.put("email", R.string.text_money_history_action_email);
        // "email error" and "email fail" are separate keys with separate strings, as are "mark
        // email" and "mark mail".
        labelResIds.put("email error", R.string.text_money_history_action_email_error);
        labelResIds.put("view", R.string.text_money_history_action_view);
        labelResIds.put("create", R.string.text_money_history_action_create);
        labelResIds.put("update", R.string.text_money_history_action_update);
        labelResIds.put("archive", R.string.text_money_history_action_archive);
        labelResIds.put("unarchive", R.string.text_money_history_action_unarchive);
        labelResIds.put("charged off", R.string.text_money_history_action_charge_off);
        labelResIds.put("delete", R.string.text_money_history_action_delete);
        labelResIds.put("invoice", R.string.text_money_history_action_invoice);
        labelResIds.put("decline", R.string.text_money_history_action_decline);
        labelResIds.put("accept", R.string.text_money_history_action_accept);
        labelResIds.put("pending", R.string.text_money_history_action_pending);
    }

}
