package com.telbevan.presentation.views;

import app.model.enums.PageNumber;

/**
 * Option picker listener
 *
 */

public interface OptionPickerListener {

    /**
     * On picker select
     */
    void onPickerSelected(PageNumber pageNumber);

    /**
     * On picker change
     */
    void onPickerChanged(PageNumber type);
}
