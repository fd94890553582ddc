/*
 * Estimate statuses with codes 1 to 5, each holding two drawables: a list icon and a details icon.
 * The static lookups map a stored code to one of them by a linear scan and fall back to DRAFT's
 * icon for unknown codes. DRAFT and PENDING reuse the same drawables as the matching InvoiceStatus
 * constants.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum EstimateStatus {

    DRAFT(1, R.drawable.money_status_draft_24dp, R.drawable.money_details_status_draft),

    ACCEPTED(2, R.drawable.estimate_status_accepted_24dp, R.drawable.estimate_details_status_accepted),

    DECLINED(3, R.drawable.estimate_status_declined_24dp, R.drawable.estimate_details_status_declined),

    INVOICED(4, R.drawable.estimate_status_invoiced_24dp, R.drawable.estimate_details_status_invoiced),

    PENDING(5, R.drawable.money_status_pending_24dp, R.drawable.money_details_status_pending);

    private int value;

    private int listIconRes;

    private int detailsIconRes;

    EstimateStatus(int value, int listIconRes, int detailsIconRes) {
        this.value = value;
        this.listIconRes = listIconRes;
        this.detailsIconRes = detailsIconRes;
    }

    /**
     * Finds the constant with this code; an unmatched code such as 0 gets DRAFT's details icon.
     */
    public static int getDetailsIconResFor(int value) {
        for (EstimateStatus status : values()) {
            if (status.getValue() == value) {
                return status.getDetailsIconRes();
            }
        }
        return DRAFT.getDetailsIconRes();
    }

    /**
     * Mirrors getDetailsIconResFor but returns the list icon, with the same DRAFT fallback.
     */
    public static int getListIconResFor(int value) {
        for (EstimateStatus status : values()) {
            if (status.getValue() == value) {
                return status.getListIconRes();
            }
        }
        return DRAFT.getListIconRes();
    }

    /**
     * Returns [1, 2, 3, 4, 5] in a new list; it must be kept in step with the constants by hand.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(DRAFT.value);
        values.add(ACCEPTED.value);
        values.add(DECLINED.value);
        values.add(INVOICED.value);
        values.add(PENDING.value);
        return values;
    }

    public static ArrayList<EstimateStatus> createEmptyList() {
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
