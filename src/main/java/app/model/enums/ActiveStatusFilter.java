/*
 * Three-way active-status filter with integer codes 2, 1 and 0; ANY is both the default and the
 * result for any unknown code.
 */
package app.model.enums;

public enum ActiveStatusFilter {

    ACTIVE(2), INACTIVE(1), ANY(0);

    private int value;

    ActiveStatusFilter(int value) {
        this.value = value;
    }

    public static ActiveStatusFilter getDefault() {
        return ANY;
    }

    /**
     * Scans the constants for an exact code match, so fromValue(7) finds none and returns ANY.
     */
    public static ActiveStatusFilter fromValue(int value) {
        for (ActiveStatusFilter activeStatusFilter : values()) {
            if (activeStatusFilter.getValue() == value) {
                return activeStatusFilter;
            }
        }
        return ANY;
    }

    public int getValue() {
        return value;
    }

}
