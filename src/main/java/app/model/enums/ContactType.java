/*
 * Contact categories carrying integer codes 1 through 5, with helpers for building lists of codes
 * or constants.
 */
package app.model.enums;

import java.util.ArrayList;

public enum ContactType {

    CUSTOMER(1),

    POTENTIAL(2),

    SUPPLIER(3),

    COMPETITOR(4),

    PARTNER(5);

    private Integer value;

    ContactType(Integer value) {
        this.value = value;
    }

    /**
     * Builds a fresh list in declaration order, [1, 2, 3, 4, 5]; a new constant must be added here
     * by hand.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(CUSTOMER.value);
        values.add(POTENTIAL.value);
        values.add(SUPPLIER.value);
        values.add(COMPETITOR.value);
        values.add(PARTNER.value);
        return values;
    }

    /**
     * Returns a new mutable list on each call, so callers do not share it.
     */
    public static ArrayList<ContactType> createEmptyList() {
        return new ArrayList<>();
    }

    public Integer getValue() {
        return value;
    }

}
