package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Event;

import java.util.ArrayList;

/**
 * ExtraFilterView and FilterItemsView both extend this, so any change here affects both.
 */
public interface EventActionsView {
    void onEventEdit(Event event);
    void onEventDelete(Event event);
    void onEventOpen(Event event);

    void showEventFields(ArrayList<CustomField> customFields);
}
