/*
 * Timer states NONE, WORKING and PAUSE with codes 0, 10 and 20.
 */
package app.model.enums;

public enum TimerState {

    NONE(0), WORKING(10), PAUSE(20);

    private int value;

    TimerState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The Integer argument is unboxed for the comparison, so it must not be null; unmatched codes
     * give NONE.
     */
    public static TimerState fromValue(Integer value) {
        for (TimerState timerState : values()) {
            if (timerState.getValue() == value) {
                return timerState;
            }
        }
        return NONE;
    }

}
