/*
 * Payment methods with codes 1 to 7, each tied to a label string resource. getLabelResFor turns a
 * stored code into its label and, unlike the status enums that fall back to their first constant,
 * falls back to the last one, OTHER.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum PaymentMethod {

    CASH(1, R.string.text_transactions_filter_pay_method_cash),

    CHECK(2, R.string.text_transactions_filter_pay_method_check),

    CREDIT_CARD(3, R.string.text_transactions_filter_pay_method_credit_card),

    CREDIT_BALANCE(4, R.string.text_transactions_filter_pay_method_credit_balance),

    BANK_TRANSFER(5, R.string.text_transactions_filter_pay_method_bank_transfer),

    PAY_PAL(6, R.string.text_transactions_filter_pay_method_pay_pal),

    OTHER(7, R.string.text_transactions_filter_pay_method_other);

    private int value;

    private int labelRes;

    PaymentMethod(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    /**
     * Returns the seven codes 1 through 7 in declaration order, in a new list on each call.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(CASH.getValue());
        values.add(CHECK.getValue());
        values.add(CREDIT_CARD.getValue());
        values.add(CREDIT_BALANCE.getValue());
        values.add(BANK_TRANSFER.getValue());
        values.add(PAY_PAL.getValue());
        values.add(OTHER.getValue());
        return values;
    }

    /**
     * Unknown codes such as 0 or 8 get OTHER's label, not CASH's.
     */
    public static int getLabelResFor(int value) {
        for (PaymentMethod paymentMethod : values()) {
            if (paymentMethod.value == value) {
                return paymentMethod.getLabelRes();
            }
        }
        return OTHER.getLabelRes();
    }

    public static ArrayList<PaymentMethod> createEmptyList() {
        return new ArrayList<>();
    }

    public int getValue() {
        return value;
    }

    public int getLabelRes() {
        return labelRes;
    }

}
