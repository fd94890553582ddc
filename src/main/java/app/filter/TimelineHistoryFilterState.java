/*
 * Holds one static timeline-history filter made of an employee id, an employee name and a work-day
 * status, created lazily with employee 0, the default employee name and the default status.
 * copyInto, isFiltered and reset copy, test and clear these three values.
 */
package app.filter;

import app.geo.ApiConstants;
import app.model.enums.WorkDayStatus;
import com.telbevan.data.models.content.TimelineHistoryFilter;

public class TimelineHistoryFilterState {

    private static TimelineHistoryFilter timelineHistoryFilter;
    
    public static TimelineHistoryFilter getTimelineHistoryFilter() {
        if (timelineHistoryFilter == null) {
            timelineHistoryFilter = new TimelineHistoryFilter(0, ApiConstants.DEFAULT_EMPLOYEE_NAME,
                    WorkDayStatus.getDefault(), WorkDayStatus.getDefault().getValue());
        }
        return timelineHistoryFilter;
    }

    public static void setTimelineHistoryFilter(TimelineHistoryFilter timelineHistoryFilter) {
        TimelineHistoryFilterState.timelineHistoryFilter = timelineHistoryFilter;
    }

    public static void copyInto(TimelineHistoryFilter target) {
        TimelineHistoryFilter source = timelineHistoryFilter;
        target.setEmployeeId(source.getEmployeeId());
        target.setEmployeeName(source.getEmployeeName());
        target.setStatus(source.getStatus());
    }

    /**
     * Reads the field directly, so the filter must already exist. Here the status is compared with
     * != against WorkDayStatus.getDefault() rather than against an "any" constant, so any status
     * other than the default counts as filtered.
     */
    public static boolean isFiltered() {
        TimelineHistoryFilter f = timelineHistoryFilter;
        return f.getEmployeeId() != 0
                || f.getStatus() != WorkDayStatus.getDefault();
    }

    public static void reset(TimelineHistoryFilter timelineHistoryFilter) {
        timelineHistoryFilter.setEmployeeId(0);
        timelineHistoryFilter.setEmployeeName(ApiConstants.DEFAULT_EMPLOYEE_NAME);
        timelineHistoryFilter.setStatus(WorkDayStatus.getDefault());
    }
}
