/*
 * Paged option dialog contract in which each page update call takes a PageNumber, with count,
 * fragment host and message calls inherited.
 */
package com.telbevan.presentation.views;

import app.model.enums.PageNumber;

public interface OptionDialogView extends CountView, FragmentHost, MessageView {
    void showPage(PageNumber type);
    void updatePageTitle(PageNumber type);
    void updatePageIndicator(PageNumber type);
    void updateNextButton(PageNumber type);
}
