/*
 * Keeps one static event filter over customer, crew, event types and event statuses. Unlike the
 * other filter states, it is built when the class loads, so getEventFilter has no lazy branch.
 * Callers save choices with setEventFilter, copy them onto a working object with copyInto, clear a
 * working object with reset, and query isFiltered.
 */
package app.filter;

import android.util.Log;

import app.geo.ApiConstants;
import app.model.enums.EventStatus;
import app.model.enums.EventType;
import com.telbevan.data.models.content.EventFilter;

public class EventFilterState {

    private static final String logTag = "f";

    private static EventFilter eventFilter = new EventFilter(
            0, ApiConstants.EMPTY, 0, ApiConstants.DEFAULT_CREW_NAME,
            EventType.createEmptyList(), EventType.getAllValues(), EventStatus.createEmptyList(),
            EventStatus.getAllValues()
    );


    public static EventFilter getEventFilter() {
        return eventFilter;
    }

    public static void setEventFilter(EventFilter eventFilter) {
        //save the filter state
        EventFilterState.eventFilter = eventFilter;
        // String concatenation prints the stored filter through its toString, or prints "null"
        // when a null filter was stored.
        Log.i(logTag, "saveEventFilterState: filter here = " + EventFilterState.eventFilter);
    }

    // copy the values of eventFilter into the given filter object
    public static void copyInto(EventFilter target) {
        // This goes through the getter, but the getter returns the field exactly as it was set, so
        // an earlier setEventFilter(null) still leaves source null.
        EventFilter source = EventFilterState.getEventFilter();
        target.setCustomerId(source.getCustomerId());
        target.setCustomerName(source.getCustomerName());
        target.setCrewId(source.getCrewId());
        target.setCrewName(source.getCrewName());
        target.setTypes(source.getTypes());
        target.setTypeCodes(source.getTypeCodes());
        target.setStatuses(source.getStatuses());
        target.setStatusCodes(source.getStatusCodes());
    }

    // reset fields of the given filter object, to default values
    public static void reset(EventFilter source) {
        source.setCustomerId(0);
        source.setCustomerName(ApiConstants.EMPTY);
        source.setCrewId(0);
        source.setCrewName(ApiConstants.DEFAULT_CREW_NAME);
        source.setTypes(EventType.createEmptyList());
        source.setTypeCodes(EventType.getAllValues());
        source.setStatuses(EventStatus.createEmptyList());
        source.setStatusCodes(EventStatus.getAllValues());
    }

    public static boolean isFiltered() {
        // Customer and crew count as filtered when their id is non-zero. Each code list counts as
        // filtered when its size differs from its enum's constant count; for example, removing one
        // event type code makes the third clause true.
        EventFilter filter = EventFilterState.getEventFilter();
        return filter.getCustomerId() != 0
                || filter.getCrewId() != 0
                || filter.getTypeCodes().size() != EventType.values().length
                || filter.getStatusCodes().size() != EventStatus.values().length;
    }
}
