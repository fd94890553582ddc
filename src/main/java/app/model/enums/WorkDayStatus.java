/*
 * Work-day filter with codes -1, 0 and 1; ANY is the default and the fallback when fromValue finds
 * no match.
 */
package app.model.enums;

public enum WorkDayStatus {

    ANY(-1), WORKING(0), DAY_OFF(1);

    private Integer value;

    WorkDayStatus(Integer value) {
        this.value = value;
    }

    public static WorkDayStatus getDefault() {
        return ANY;
    }

    public Integer getValue() {
        return value;
    }

    public static WorkDayStatus fromValue(Integer value) {
        for (WorkDayStatus status : values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return ANY;
    }

}
