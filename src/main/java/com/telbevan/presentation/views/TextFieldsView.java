/*
 * Message view setting name, note, code and title text fields.
 */
package com.telbevan.presentation.views;

public interface TextFieldsView extends MessageView {
    void setNameField(String name);
    void setNoteField(String message);
    void setCodeField(String code);
    void setTitleField(String title);
}
