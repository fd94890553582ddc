/*
 * Formats a history entry's times as a localized string, according to a process-wide TimeEntryMode
 * held in a static field that setFormat replaces for all later calls.
 */
package com.telbevan.presentation.timeline.format;

import com.telbevan.R;
import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.util.DateUtils;

import app.model.enums.TimeEntryMode;

/**
 * static utility for timeline history formatting
 */
public class TimelineHistoryFormatter {
    /**
     * Shared by all callers and starts as TimeEntryMode.getDefault().
     */
    private static TimeEntryMode currentFormat = TimeEntryMode.getDefault();

    public static TimeEntryMode getFormat() {
        return currentFormat;
    }

    public static void setFormat(TimeEntryMode format) {
        currentFormat = format;
    }

    public static String formatTime(TimelineHistory history) {
        // Both times are formatted up front, even for modes that use neither of them.
        String startText = DateUtils.formatTimeOnly(history.getStartTime());
        String stopText  = DateUtils.formatTimeOnly(history.getStopTime());
        switch(currentFormat) {
            // The start text, spent hours and spent minutes fill the resource's format arguments
            // in that order.
            case START_SPENT: return TelbeVanApp.getAppContext().getString(R.string.time_format_start_spent,
                                                               startText, history.getSpentHours(), history.getSpentMinutes());

            case SPENT      : return TelbeVanApp.getAppContext().getString(R.string.time_format_spent,
                                                               history.getSpentHours(), history.getSpentMinutes());

            case START_END  : return TelbeVanApp.getAppContext().getString(R.string.time_format_start_end,
                                                               startText, stopText);

            // Any mode without its own case gets the null_string resource.
            default         : return TelbeVanApp.getAppContext().getString(R.string.null_string);
        }
    }
}
