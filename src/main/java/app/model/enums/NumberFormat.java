/*
 * Number display styles, each pairing a digit-group separator with a decimal separator.
 */
package app.model.enums;

public enum NumberFormat {

    COMMA_DOT_FORMAT(0, ",", "."),

    DOT_COMMA_FORMAT(1, ".", ","),

    SPACE_DOT_FORMAT(2, " ", ".");

    private String groupSeparator;

    private String decimalSeparator;

    /**
     * For example, DOT_COMMA_FORMAT groups with "." and separates decimals with ",", as in
     * 1.234,56.
     */
    NumberFormat(Integer id, String groupSeparator, String decimalSeparator) {
        this.groupSeparator = groupSeparator;
        this.decimalSeparator = decimalSeparator;
    }

    public String getGroupSeparator() {
        return groupSeparator;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

}
