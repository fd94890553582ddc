/*
 * Preset date-range choices for filtering; NO_DATE_RANGE is the default.
 */
package app.model.enums;

public enum DateRange2 {

    NO_DATE_RANGE, TODAY, THIS_MONTH, LAST_MONTH, LAST_7_DAYS, LAST_30_DAYS, CUSTOM_DATE_RANGE;

    public static DateRange2 getDefault() {
        return NO_DATE_RANGE;
    }

}
