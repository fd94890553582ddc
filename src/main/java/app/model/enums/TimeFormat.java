/*
 * Twelve- or twenty-four-hour time display, exposing the third constructor argument as its
 * pattern.
 */
package app.model.enums;

public enum TimeFormat {

    TWELVE_FORMAT(0, "g:i a", "h:mm a"),

    TWENTY_FOUR_FORMAT(1, "H:i", "HH:mm");

    private String pattern;

    TimeFormat(Integer id, String legacyPattern, String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

}
