/*
 * Event kinds with codes 1 to 4, each tied to an icon drawable; the code lookup falls back to TASK
 * for unknown ids.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum EventType {

    TASK(1, R.drawable.ic_event_task_white_24dp),

    PHONE_CALL(2, R.drawable.ic_event_phone_call_white_24dp),

    MEETING(3, R.drawable.ic_event_meeting_white_24dp),

    MAINTENANCE(4, R.drawable.ic_event_maintenance_white_24dp);

    private int value;

    private int iconRes;

    EventType(int value, int iconRes) {
        this.value = value;
        this.iconRes = iconRes;
    }

    /**
     * Builds [1, 2, 3, 4] in declaration order as a fresh list.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(TASK.getValue());
        values.add(PHONE_CALL.getValue());
        values.add(MEETING.getValue());
        values.add(MAINTENANCE.getValue());
        return values;
    }

    /**
     * Scans for the matching code; an unknown id such as 0 returns TASK's icon.
     */
    public static int getIconResFor(int eventTypeId) {
        for (EventType eventType : values()) {
            if (eventType.getValue() == eventTypeId) {
                return eventType.getIconRes();
            }
        }
        return TASK.getIconRes();
    }

    public static ArrayList<EventType> createEmptyList() {
        return new ArrayList<>();
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getValue() {
        return value;
    }

}
