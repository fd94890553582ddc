/*
 * Three page positions with Integer values 1 to 3.
 */
package app.model.enums;

public enum PageNumber {

    FIRST_PAGE(1), SECOND_PAGE(2), THIRD_PAGE(3);

    private Integer value;

    PageNumber(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns FIRST_PAGE when the loop finds no matching constant.
     */
    public static PageNumber fromValue(Integer value) {
        for (PageNumber page : values()) {
            if (page.value == value) {
                return page;
            }
        }
        return FIRST_PAGE;
    }

}
