/*
 * Two callbacks, selected and changed, each passing a PageNumber.
 */
package com.telbevan.presentation.views;

import app.model.enums.PageNumber;

public interface OptionListener {
    void onOptionSelected(PageNumber type);

    void onOptionChanged(PageNumber type);
}
