/*
 * Two weekdays with Integer values, SUNDAY as 0 and MONDAY as 1.
 */
package app.model.enums;

public enum WeekDay {

    SUNDAY(0), MONDAY(1);

    private Integer value;

    WeekDay(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
