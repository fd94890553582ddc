/*
 * Transaction kinds with codes 0 to 3, each tied to a label string and an icon drawable. fromValue
 * and the two resource lookups scan the constants for an exact code and fall back to TRANSACTION,
 * which also owns code 0, so an unknown code and 0 resolve identically.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum TransactionType {

    TRANSACTION(0, R.string.text_transactions_details_type_transaction,
            R.drawable.transaction_type_transaction_24dp),

    CREDIT(1, R.string.text_transactions_details_type_credit,
            R.drawable.transaction_type_credit_24dp),

    EXPENSE(2, R.string.text_transactions_details_type_expense,
            R.drawable.transaction_type_expense_24dp),

    INVOICE(3, R.string.text_transactions_details_type_invoice,
            R.drawable.transaction_type_invoice_24dp);

    private int value;

    private int labelRes;

    private int iconRes;

    TransactionType(int value, int labelRes, int iconRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    /**
     * getIconResFor(2) returns EXPENSE's icon; getIconResFor(-1) returns TRANSACTION's icon.
     */
    public static int getIconResFor(int value) {
        for (TransactionType type : values()) {
            if (type.getValue() == value) {
                return type.getIconRes();
            }
        }
        return TRANSACTION.getIconRes();
    }

    /**
     * Label counterpart of getIconResFor with the same TRANSACTION fallback.
     */
    public static int getLabelResFor(int value) {
        for (TransactionType type : values()) {
            if (type.getValue() == value) {
                return type.getLabelRes();
            }
        }
        return TRANSACTION.getLabelRes();
    }

    /**
     * Returns the constant itself, for callers that need more than one of its resources.
     */
    public static TransactionType fromValue(int value) {
        for (TransactionType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return TRANSACTION;
    }

    /**
     * Codes [0, 1, 2, 3] in declaration order, newly built per call.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(TRANSACTION.value);
        values.add(CREDIT.value);
        values.add(EXPENSE.value);
        values.add(INVOICE.value);
        return values;
    }

    public static ArrayList<TransactionType> createEmptyList() {
        return new ArrayList<>();
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getValue() {
        return value;
    }

}
