/*
 * Event statuses with codes spaced by ten (10, 20, 30, 40), each bound to a color, an icon and a
 * label resource. Every static lookup scans the constants for an exact code match and falls back
 * to OPEN, so an unrecognized code is shown as an open event. fromValue returns the constant
 * itself, while the get...ResFor helpers return a single resource for callers that hold only the
 * stored integer.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum EventStatus {

    OPEN(10, R.color.colorEventStatusOpen, R.drawable.event_status_open,
            R.string.text_event_status_open),

    COMPLETED(20, R.color.colorEventStatusCompleted, R.drawable.event_status_completed,
            R.string.text_event_status_completed),

    IN_PROCESS(30, R.color.colorEventStatusInProcess, R.drawable.event_status_in_process,
            R.string.text_event_status_in_process),

    NOT_SERVICED(40, R.color.colorEventStatusNotServiced, R.drawable.event_status_not_serviced,
            R.string.text_event_status_not_serviced);

    private int value;

    private int colorRes;

    private int iconRes;

    private int labelRes;

    EventStatus(int value, int colorRes, int iconRes,
                int labelRes) {
        this.value = value;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    /**
     * Exact match only: 25 lies between codes and yields OPEN's color, not that of a neighbouring
     * status.
     */
    public static int getColorResFor(int value) {
        for (EventStatus status : values()) {
            if (status.getValue() == value) {
                return status.getColorRes();
            }
        }
        return OPEN.getColorRes();
    }

    public static int getIconResFor(int value) {
        for (EventStatus status : values()) {
            if (status.getValue() == value) {
                return status.getIconRes();
            }
        }
        return OPEN.getIconRes();
    }

    /**
     * Converts a stored code back to a constant; fromValue(30) gives IN_PROCESS, fromValue(0)
     * gives OPEN.
     */
    public static EventStatus fromValue(int value) {
        for (EventStatus status : values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return OPEN;
    }

    /**
     * Label counterpart of getColorResFor, falling back to OPEN's label.
     */
    public static int getLabelResFor(int value) {
        for (EventStatus status : values()) {
            if (status.getValue() == value) {
                return status.getLabelRes();
            }
        }
        return OPEN.getLabelRes();
    }

    /**
     * Returns [10, 20, 30, 40] in a new list on each call.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(OPEN.getValue());
        values.add(COMPLETED.getValue());
        values.add(IN_PROCESS.getValue());
        values.add(NOT_SERVICED.getValue());
        return values;
    }

    public static ArrayList<EventStatus> createEmptyList() {
        return new ArrayList<>();
    }

    public int getColorRes() {
        return colorRes;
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
