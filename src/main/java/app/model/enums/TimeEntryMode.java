/*
 * Ways to enter a time entry; START_SPENT is the default.
 */
package app.model.enums;

public enum TimeEntryMode {

    START_SPENT, START_END, SPENT;

    public static TimeEntryMode getDefault() {
        return START_SPENT;
    }

}
