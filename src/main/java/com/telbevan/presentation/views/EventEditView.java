/*
 * Event edit contract built on search entry, message and base views, carrying text edits,
 * key-value pairs, change and result notices, and an edit index.
 */
package com.telbevan.presentation.views;

import android.widget.EditText;

import com.telbevan.data.models.content.Event;

public interface EventEditView extends SearchEntryView, MessageView, BaseView {
    /**
     * Takes the same text, start, before and count arguments as Android's
     * TextWatcher.onTextChanged, plus the EditText that changed.
     */
    void onEditTextChanged(EditText editText, CharSequence s, int from, int before, int count);

    void setEditTextValue(EditText editText, String value);

    void showEventEditValue(Event event, String value);

    void showEventEditPair(String key, String value);

    void showEventEditChange(String title, String change);

    void showEventEditResult(String key, String message);

    void setEventEditIndex(int index);
}
