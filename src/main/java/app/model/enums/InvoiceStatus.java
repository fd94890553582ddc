/*
 * Invoice statuses with codes 1 to 6, each carrying a list icon and a details icon drawable. The
 * static lookups resolve a stored code to one of those icons by a linear scan and return DRAFT's
 * icon when no constant matches. DRAFT and PENDING share their drawables with the EstimateStatus
 * constants of the same name.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum InvoiceStatus {

    DRAFT(1, R.drawable.money_status_draft_24dp, R.drawable.money_details_status_draft),

    PAID(2, R.drawable.invoice_status_paid_24dp, R.drawable.invoice_details_status_paid),

    PARTIAL(3, R.drawable.invoice_status_partial_24dp, R.drawable.invoice_details_status_partial),

    PAST_DUE(4, R.drawable.invoice_status_past_due_24dp, R.drawable.invoice_details_status_past_due),

    PENDING(5, R.drawable.money_status_pending_24dp, R.drawable.money_details_status_pending),

    CHARGE_OFF(6, R.drawable.invoice_status_charge_off_24dp, R.drawable.invoice_details_status_charge_off);

    private int value;

    private int listIconRes;

    private int detailsIconRes;

    InvoiceStatus(int value, int listIconRes, int detailsIconRes) {
        this.value = value;
        this.listIconRes = listIconRes;
        this.detailsIconRes = detailsIconRes;
    }

    /**
     * An unknown code such as 7 falls through the loop and gets DRAFT's details icon.
     */
    public static int getDetailsIconResFor(int value) {
        for (InvoiceStatus status : values()) {
            if (status.getValue() == value) {
                return status.getDetailsIconRes();
            }
        }
        return DRAFT.getDetailsIconRes();
    }

    /**
     * Same scan for the list icon, with the same DRAFT fallback.
     */
    public static int getListIconResFor(int value) {
        for (InvoiceStatus status : values()) {
            if (status.getValue() == value) {
                return status.getListIconRes();
            }
        }
        return DRAFT.getListIconRes();
    }

    /**
     * Returns the six codes [1, 2, 3, 4, 5, 6] in a new list on each call.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(DRAFT.value);
        values.add(PAID.value);
        values.add(PARTIAL.value);
        values.add(PAST_DUE.value);
        values.add(PENDING.value);
        values.add(CHARGE_OFF.value);
        return values;
    }

    public static ArrayList<InvoiceStatus> createEmptyList() {
        return new ArrayList<>();
    }

    public int getListIconRes() {
        return listIconRes;
    }

    public int getDetailsIconRes() {
        return detailsIconRes;
    }

    public int getValue() {
        return value;
    }

}
