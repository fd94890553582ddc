package com.telbevan.expandablecalendarview.calendar;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import com.telbevan.expandablecalendarview.model.DayMarks;

/**
 * Allows user to update day configuration.
 * Day information is stored in cache, day views are configured according
 * to data in cache.
 */
public class DayStateCache {

    /**
     * The cache is null until initCache, so any get, put or clear before that throws
     * NullPointerException.
     */
    private static Map<String, DayMarks> cache;
    /**
     * Reentrancy guard. A call made while another update is in progress is dropped, not queued.
     */
    private static boolean updating = false;

    public static void initCache() {
        cache = new HashMap<>();
    }

    public static void beginUpdate() {
        updating = true;
    }

    public static void endUpdate() {
        updating = false;
    }

    public static boolean isUpdating() {
        return updating;
    }

    // 'setter' method which handles several state possibilities
    public static void updateDayState(DateTime date, boolean hasTask) {
        if (isUpdating()) return;
        beginUpdate();

        DayMarks dayMarks = getCacheEntry(date);

        // A missing entry is created and stored before the flag is set, so getCacheEntry sees it
        // at once.
        if (dayMarks == null) { // if no cache entry exists for date update is required, create empty and update
            dayMarks = new DayMarks();
            putCacheEntry(date, dayMarks);
        }

        dayMarks.setHasTask(hasTask);

        if (!hasTask && dayMarks.hasNoMarks()) { // remove the entry when the day has no marks left
            cache.remove(keyFor(date));
        }
        endUpdate();
    }

    public static void selectDate(DateTime date) {
        if (isUpdating()) return;
        beginUpdate();

        // deselect old date
        DayMarks dayMarks = getCacheEntry(CalendarConfig.selectedDate);
        // Deselection runs first, so reselecting the current date may remove its entry and then
        // recreate it below.
        if (dayMarks != null) {
            dayMarks.setSelected(false);
            if (dayMarks.hasNoMarks()) { // if deselection results in a day without marks, remove it
                cache.remove(keyFor(CalendarConfig.selectedDate));
            }
        }

        // select a new day
        dayMarks = getCacheEntry(date);

        if (dayMarks == null) { // if this day wasn't in cache, create and add
            dayMarks = new DayMarks();
            cache.put(keyFor(date), dayMarks);
        }

        dayMarks.setSelected(true); // select new date
        CalendarConfig.selectedDate = date;
        endUpdate();
    }

    public static void selectToday() {
        if (isUpdating()) return;

        beginUpdate();
        // Lookup and insert use separate instances. Only the key built from them matters.
        DayMarks todayMarks = DayStateCache.getCacheEntry(new DateTime());

        if (todayMarks == null) { //add if it doesn't exists
            DayStateCache.putCacheEntry(new DateTime(), new DayMarks(true, false));
        } else {
            todayMarks.setToday(true);
        }
        endUpdate();
    }

    public static DayMarks getCacheEntry(DateTime date) {
        return cache.get(keyFor(date));
    }

    public static void clearCache() {
        cache.clear();
    }

    private static void putCacheEntry(DateTime date, DayMarks dayMarks) {
        cache.put(keyFor(date), dayMarks);
    }

    /**
     * The key joins t(), l() and d() with dashes, so dates equal in those three values share one
     * entry.
     */
    private static String keyFor(DateTime date) {
        return date.getYear() + "-" + date.getMonthOfYear() + "-" + date.getDayOfMonth();
    }

}
