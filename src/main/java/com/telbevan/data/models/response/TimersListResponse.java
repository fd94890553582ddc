/*
 * Paginated list reply that binds Model to Timer, so records parse as Timer objects.
 */
package com.telbevan.data.models.response;

import com.telbevan.data.models.content.Timer;

public class TimersListResponse extends ListResponseWithPagination<Timer> {
}
