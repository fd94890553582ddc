/*
 * Keeps one DateRange per ListTab in a static map. getRange creates an empty DateRange for a tab
 * the first time it is asked for. copyRange copies every field of the stored range into the
 * caller's own object, so the caller keeps its own instance. resetRange sets a range to today for
 * both ends, with the default type and all preset flags false. hasCustomRange holds only when a
 * range is stored and its type differs from DateRange2.getDefault().
 */
package app.store;

import com.telbevan.data.models.content.DateRange;
import com.telbevan.presentation.util.DateUtils;

import app.model.enums.DateRange2;
import app.model.enums.ListTab;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

public class DateRangeStore {

    private static final DateRange2 defaultRangeType = DateRange2.getDefault();
    /**
     * The map is static, so all callers share one range per tab for as long as the class stays
     * loaded.
     */
    private static Map<ListTab, DateRange> ranges = new HashMap<>();

    public static DateRange getRange(ListTab key) {
        ensureRange(key);
        return ranges.get(key);
    }

    public static void copyRange(ListTab key, DateRange dateRange) {
        // Going through getRange means that copying from a tab with no range first stores a new
        // empty DateRange for it.
        DateRange range = getRange(key);
        dateRange.setStartDate(range.getStartDate());
        dateRange.setEndDate(range.getEndDate());
        dateRange.setDateRangeType(range.getDateRangeType());
        dateRange.setStartDateFormatted(range.getStartDateFormatted());
        dateRange.setEndDateFormatted(range.getEndDateFormatted());
        dateRange.setToday(range.isToday());
        dateRange.setThisMonth(range.isThisMonth());
        dateRange.setLastMonth(range.isLastMonth());
        dateRange.setLastSevenDays(range.isLastSevenDays());
        dateRange.setLastThirtyDays(range.isLastThirtyDays());
    }

    private static void ensureRange(ListTab key) {
        if (!ranges.containsKey(key)) {
            ranges.put(key, new DateRange());
        }
    }

    /**
     * Stores the caller's object itself, so later changes to that object show up in getRange.
     */
    public static void putRange(ListTab key, DateRange range) {
        ranges.put(key, range);
    }

    public static void resetRange(DateRange range) {
        LocalDate today = LocalDate.now();
        range.setStartDate(today);
        range.setEndDate(today);
        range.setDateRangeType(defaultRangeType);
        // Both formatted dates come from the same value today, so they are always equal after a
        // reset.
        range.setStartDateFormatted(DateUtils.formatDateOnly(today.toString()));
        range.setEndDateFormatted(DateUtils.formatDateOnly(today.toString()));
        range.setToday(false);
        range.setThisMonth(false);
        range.setLastMonth(false);
        range.setLastSevenDays(false);
        range.setLastThirtyDays(false);
    }

    public static boolean hasCustomRange(ListTab key) {
        // Unlike getRange, this never creates an entry; a tab with no stored range counts as not
        // custom.
        return ranges.containsKey(key) && ranges.get(key).getDateRangeType() != defaultRangeType;
    }
}
