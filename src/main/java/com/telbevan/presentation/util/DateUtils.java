/*
 * Formats dates and times for display by the user's stored format choices, and parses the server's
 * date strings. The public format methods read the "dateFormat" or "timeFormat" setting, map that
 * key through a fixed pattern table to a SimpleDateFormat, and apply it to a Date built by one of
 * the private parsers. The day, month and year getters slice a yyyy-MM-dd string and fall back to
 * the current date. The option lists render the current date or time in each enum pattern.
 */
package com.telbevan.presentation.util;

import app.model.enums.DateFormat;
import app.model.enums.TimeFormat;
import app.settings.storage.AppSettings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Helper class to format dates
 */
public class DateUtils {

    /**
     * Each call builds a fresh formatter, so a changed format setting applies from the next call
     * on.
     */
    public static String formatDate(Date datetime) {
        return getDateFormatter((String) AppSettings.get("dateFormat")).format(datetime);
    }

    /**
     * Expects the full yyyy-MM-dd HH:mm:ss form but prints only the date part, in the user's
     * format.
     */
    public static String formatDateTime(String datetime) {
        return getDateFormatter((String) AppSettings.get("dateFormat")).format(parseDateTime(datetime));
    }

    public static String formatDateOnly(String date) {
        return getDateFormatter((String) AppSettings.get("dateFormat")).format(parseDate(date));
    }

    public static String formatToday() {
        return getDateFormatter((String) AppSettings.get("dateFormat")).format(new Date());
    }

    /**
     * Same timestamp form as formatDateTime, but only the time of day is printed, in the user's
     * time format.
     */
    public static String formatTime(String timestamp) {
        return getTimeFormatter((String) AppSettings.get("timeFormat")).format(parseDateTime(timestamp));
    }

    /**
     * Takes a bare time such as 14:30 and attaches today's date before formatting.
     */
    public static String formatTimeOnly(String timestamp) {
        return getTimeFormatter((String) AppSettings.get("timeFormat")).format(parseTime(timestamp));
    }

    public static String formatTimeOfDay(Date date) {
        return getTimeFormatter((String) AppSettings.get("timeFormat")).format(date);
    }

    /**
     * Joda's ISO parsing accepts a plain date or a date with a T-separated time.
     */
    private static Date parseDate(String dateString) {
        return LocalDateTime.parse(dateString).toDate();
    }

    /**
     * The date part is the device's current day, so only the time of day in the result carries
     * meaning.
     */
    private static Date parseTime(String timeString) {
        return LocalTime.parse(timeString).toDateTimeToday().toDate();
    }

    /**
     * Needs exactly this space-separated shape; any other text makes Joda throw
     * IllegalArgumentException.
     */
    private static Date parseDateTime(String datetime) {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(datetime).toDate();
    }

    /**
     * The day is everything from index 8 on; if the string is too short that slot stays null,
     * Integer.parseInt throws NumberFormatException, and today's day is returned.
     */
    public static int parseDay(String dateString) {
        try {
            String[] stringArray = splitDateParts(dateString);
            return Integer.parseInt(stringArray[2]);
        } catch (NumberFormatException e) {
            return LocalDateTime.now().getDayOfMonth();
        }
    }

    public static int parseYear(String dateString) {
        try {
            String[] stringArray = splitDateParts(dateString);
            return Integer.parseInt(stringArray[0]);
        } catch (NumberFormatException e) {
            return LocalDateTime.now().getYear();
        }
    }

    /**
     * Months are 0-indexed here: a month slice of "03" gives 2, and a failed parse gives the
     * current month minus one.
     */
    public static int parseMonth(String dateString) {
        int monthNumber = 0;
        try {
            String[] stringArray = splitDateParts(dateString);
            monthNumber = Integer.parseInt(stringArray[1]) - 1; // month is 0-indexed
        } catch (NumberFormatException e) {
            monthNumber = LocalDateTime.now().getMonthOfYear() - 1;
        }

        return monthNumber;
    }

    /**
     * Fixed offsets for a yyyy-MM-dd shape: 0–3 year, 5–6 month, 8 to the end day, skipping the
     * separators. A short string stops at the first failing slice and leaves the later entries
     * null, which the callers' parseInt turns into the today fallback.
     */
    private static String[] splitDateParts(String dateString) {
        String[] dateParts = new String[3];

        try {
            dateParts[0] = dateString.substring(0, 4); // Year
            dateParts[1] = dateString.substring(5, 7); // Month
            dateParts[2] = dateString.substring(8); // Day
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        return dateParts;
    }


    /**
     * Four entries, today in the comma, slash, hyphen and dot patterns, in that order.
     */
    public static ArrayList<String> getDateFormatOptions() {
        ArrayList<String> dateFormats = new ArrayList<>(4);

        addDateFormatOptions(dateFormats);

        return dateFormats;
    }

    private static void addDateFormatOptions(ArrayList<String> options) {
        LocalDate today = LocalDate.now();
        options.add(formatLocalDateWith(today, DateFormat.COMMA_FORMAT.getPattern()));
        options.add(formatLocalDateWith(today, DateFormat.SLASH_FORMAT.getPattern()));
        options.add(formatLocalDateWith(today, DateFormat.HYPHEN_FORMAT.getPattern()));
        options.add(formatLocalDateWith(today, DateFormat.DOT_FORMAT.getPattern()));
    }

    /**
     * Two entries: now in the 12-hour pattern, then in the 24-hour pattern.
     */
    public static ArrayList<String> getTimeFormatOptions() {
        ArrayList<String> timeFormats = new ArrayList<>(2);
        addTimeFormatOptions(timeFormats);
        return timeFormats;
    }

    private static void addTimeFormatOptions(ArrayList<String> options) {
        LocalTime now = LocalTime.now();
        options.add(formatDateTimeWith(now, TimeFormat.TWELVE_FORMAT.getPattern()));
        options.add(formatDateTimeWith(now, TimeFormat.TWENTY_FOUR_FORMAT.getPattern()));
    }

    public static String formatDateTimeWith(LocalTime dateTime, String pattern) {
        return dateTime.toString(DateTimeFormat.forPattern(pattern));
    }

    public static String formatLocalDateWith(LocalDate date, String pattern) {
        return date.toString(DateTimeFormat.forPattern(pattern));
    }

    /**
     * Fixed pattern regardless of the user's setting, using the device's default time zone.
     */
    public static String formatIsoDate(Date date) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        return isoFormat.format(date);
    }

    public static String formatTimeSeconds(Date date) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("HH:mm:ss");
        return isoFormat.format(date);
    }

    /**
     * Locale.ENGLISH keeps month abbreviations in English whatever the device language; the key
     * has to be one of those in getDatePatterns.
     */
    private static SimpleDateFormat getDateFormatter(String dateFormat) {
        String pattern = getDatePatterns().get(dateFormat);
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * Keys are the stored setting values and values are SimpleDateFormat patterns; "M d,Y" and "M
     * d, Y" share one pattern and print the same.
     */
    private static HashMap<String, String> getDatePatterns() {
        HashMap<String, String> patterns = new HashMap<>();
        patterns.put("M d, Y", "MMM dd, y");
        patterns.put("M d,Y", "MMM dd, y");
        patterns.put("m/d/Y", "MM/dd/y");
        patterns.put("d-M-Y", "dd-MMM-y");
        patterns.put("d.m.Y", "dd.MM.y");

        return patterns;
    }

    /**
     * Unlike the date formatter this uses the device locale, so the 12-hour AM/PM marker follows
     * the device language.
     */
    private static SimpleDateFormat getTimeFormatter(String timeFormat) {
        String pattern = getTimePatterns().get(timeFormat);
        return new SimpleDateFormat(pattern);
    }

    private static HashMap<String, String> getTimePatterns() {
        HashMap<String, String> patterns = new HashMap<>();
        patterns.put("H:i", "HH:mm");
        patterns.put("g:i a", "h:mm a");

        return patterns;
    }

    /**
     * Reads the text in the user's time format and rewrites it as HH:mm:ss, so under the 12-hour
     * setting 2:05 PM becomes 14:05:00; text that fails to parse is returned unchanged.
     */
    public static String convertTimeTo24Hour(String time) {
        SimpleDateFormat output = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat input = getTimeFormatter((String) AppSettings.get("timeFormat"));
        try {
            Date date = input.parse(time);
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

}
