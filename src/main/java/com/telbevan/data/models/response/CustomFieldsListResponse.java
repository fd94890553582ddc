/*
 * Concrete CustomFieldTemplate subclass, so Gson can resolve the inherited element type.
 */
package com.telbevan.data.models.response;

import com.telbevan.data.models.content.CustomFieldTemplate;

public class CustomFieldsListResponse extends ListResponseWithPagination<CustomFieldTemplate> {
}
