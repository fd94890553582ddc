package com.telbevan.presentation.views;

import app.model.enums.PageNumber;

/**
 * Inherits MessageView directly and through CountView, and Java merges both into one set of
 * methods.
 */
public interface OptionDialogView extends CountView, FragmentHost, MessageView {
    void onOptionA(PageNumber type);
    void onOptionB(PageNumber type);
    void onOptionC(PageNumber type);
    void onOptionD(PageNumber type);
}
