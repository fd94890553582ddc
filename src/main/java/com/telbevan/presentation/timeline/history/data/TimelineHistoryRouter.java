/*
 * Forwards navigation and display requests to a SelectableView: hideList navigates up,
 * showDateRange and showMenu bind the current format or the default entry mode, and
 * onTimelineAction stores a chosen mode as the formatter's format.
 */
package com.telbevan.presentation.timeline.history.data;

import com.telbevan.presentation.timeline.format.TimelineHistoryFormatter;
import com.telbevan.presentation.views.SelectableView;

import app.model.enums.TimeEntryMode;

public class TimelineHistoryRouter
{
    SelectableView view;

    public TimelineHistoryRouter(SelectableView view)
    {
        this.view = view;
    }

    public void hideList()
    {
        view.onSupportNavigateUp();
    }

    public void showDateRange()
    {
        view.bindData(TimelineHistoryFormatter.getFormat());
    }

    public void showMenu()
    {
        view.bindData(TimeEntryMode.getDefault());
    }

    /**
     * Only the static formatter format changes here; nothing in this method rebinds the view.
     */
    public void onTimelineAction(TimeEntryMode mode)
    {
        TimelineHistoryFormatter.setFormat(mode);
    }
}
