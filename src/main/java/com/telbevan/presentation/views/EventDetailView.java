/*
 * Shows an event in three parts, header, details and completion, and its custom fields as a
 * separate list.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Event;

import java.util.ArrayList;

public interface EventDetailView {
    void showEventHeader(Event event);

    void showEventDetails(Event event);

    void showEventCompletion(Event event);

    void showAdditionalFields(ArrayList<CustomField> customFields);
}
