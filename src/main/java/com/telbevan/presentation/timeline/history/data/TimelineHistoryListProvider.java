/*
 * Builds the paged timeline-history request from shared state. Dates are sent only when
 * DateRangeStore holds a custom range for TIMELINE_HISTORY; otherwise both are null. The employee
 * id and status code come from the filter last stored in TimelineHistoryFilterState, so an applied
 * filter takes effect on the next call.
 */
package com.telbevan.presentation.timeline.history.data;

import com.telbevan.data.models.response.TimelineHistoryListResponse;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiService;
import app.filter.TimelineHistoryFilterState;
import app.geo.ApiConstants;
import app.model.enums.ListTab;
import app.store.DateRangeStore;

import io.reactivex.Observable;

public class TimelineHistoryListProvider extends ListPresenter<TimelineHistoryListResponse>
{
    private static final ListTab type = ListTab.TIMELINE_HISTORY;

    public TimelineHistoryListProvider(ActionBarView view)
    {
        super(view);
    }

    @Override
    public Observable<TimelineHistoryListResponse> createObservable(ApiService apiService)
    {
        String fromDate = null;
        String toDate = null;
        // Without a custom range both dates stay null; with one, the start and end are each
        // formatted as an ISO date.
        if (DateRangeStore.hasCustomRange(type))
        {
            fromDate = DateUtils.formatIsoDate(
                    DateRangeStore.getRange(type).getStartDate().toDate());
            toDate = DateUtils.formatIsoDate(
                    DateRangeStore.getRange(type).getEndDate().toDate());

        }
        Integer employeeId = TimelineHistoryFilterState
                .getTimelineHistoryFilter().getEmployeeId();
        Integer status = TimelineHistoryFilterState
                .getTimelineHistoryFilter().getStatusCode();
        // The page number comes from the inherited pagination, with a fixed ApiConstants.PAGE_SIZE
        // page size.
        return apiService.getTimelineHistoryList(pagination.getPage(), ApiConstants.PAGE_SIZE, fromDate, toDate, employeeId, status);
    }
}
