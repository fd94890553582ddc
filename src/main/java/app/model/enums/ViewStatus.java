/*
 * View states carrying a filter code, a second previous code that only the icon lookup reads, and
 * an icon drawable; ANY_VIEW_STATUS is the default.
 */
package app.model.enums;

import com.telbevan.R;

public enum ViewStatus {

    /**
     * ANY_VIEW_STATUS has previous code -1 and icon 0, so a lookup of -1 returns 0.
     */
    ANY_VIEW_STATUS(0, -1, 0),

    NOT_VIEWED(1, 0, R.drawable.money_state_sent),

    VIEWED(2, 1, R.drawable.money_state_viewed);

    private int value;

    private int previousValue;

    private int iconRes;

    ViewStatus(int value, int previousValue, int iconRes) {
        this.value = value;
        this.previousValue = previousValue;
        this.iconRes = iconRes;
    }

    public static ViewStatus getDefault() {
        return ANY_VIEW_STATUS;
    }

    /**
     * Matches on previousValue, not value: 0 gives NOT_VIEWED's icon, 1 gives VIEWED's, -1 gives
     * 0, and others fall back to NOT_VIEWED.
     */
    public static int getIconResFor(int previousValue) {
        for (ViewStatus viewStatus : values()) {
            if (viewStatus.previousValue == previousValue) {
                return viewStatus.getIconRes();
            }
        }
        return NOT_VIEWED.getIconRes();
    }

    /**
     * Matches on value instead: 2 gives VIEWED, and unknown codes give ANY_VIEW_STATUS.
     */
    public static ViewStatus fromValue(int value) {
        for (ViewStatus viewStatus : values()) {
            if (viewStatus.value == value) {
                return viewStatus;
            }
        }
        return ANY_VIEW_STATUS;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getValue() {
        return value;
    }

}
