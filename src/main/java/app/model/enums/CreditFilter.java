/*
 * Credit filter with codes 2, 1 and 0; ANY is both the default and the result for unknown codes.
 */
package app.model.enums;

public enum CreditFilter {

    WITH_CREDIT(2), WITHOUT_CREDIT(1), ANY(0);

    private int value;

    CreditFilter(int value) {
        this.value = value;
    }

    public static CreditFilter getDefault() {
        return ANY;
    }

    /**
     * fromValue(5) matches no constant and returns ANY.
     */
    public static CreditFilter fromValue(int value) {
        for (CreditFilter creditFilter : values()) {
            if (creditFilter.getValue() == value) {
                return creditFilter;
            }
        }
        return ANY;
    }

    /**
     * The int field is boxed to an Integer on return.
     */
    public Integer getValue() {
        return value;
    }

}
