/*
 * Paginated list reply whose records Gson parses as TimelineHistory objects.
 */
package com.telbevan.data.models.response;

import com.telbevan.data.models.content.TimelineHistory;

public class TimelineHistoryListResponse extends ListResponseWithPagination<TimelineHistory> {
}
