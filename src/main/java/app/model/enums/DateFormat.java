/*
 * Four date display styles, each exposing a date pattern through getPattern.
 */
package app.model.enums;

public enum DateFormat {

    COMMA_FORMAT(0, "M d, Y", "MMM dd, y"),

    SLASH_FORMAT(1, "m/d/Y", "MM/dd/y"),

    HYPHEN_FORMAT(2, "d-M-Y", "dd-MMM-y"),

    DOT_FORMAT(3, "d.m.Y", "dd.MM.y");

    private String pattern;

    /**
     * getPattern returns the third argument, for example "MM/dd/y" for SLASH_FORMAT.
     */
    DateFormat(Integer id, String legacyPattern, String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

}
