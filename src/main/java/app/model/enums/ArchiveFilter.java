/*
 * Archive filter with Integer codes 0 to 2; ANY_TYPE is the default and the fallback for unknown
 * codes.
 */
package app.model.enums;

public enum ArchiveFilter {

    ANY_TYPE(0), ACTIVE(1), ARCHIVE(2);

    private Integer value;

    ArchiveFilter(Integer value) {
        this.value = value;
    }

    public static ArchiveFilter getDefault() {
        return ANY_TYPE;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Compares with equals on the stored code, so a null argument matches nothing and yields
     * ANY_TYPE.
     */
    public static ArchiveFilter fromValue(Integer value) {
        for (ArchiveFilter archiveFilter : values()) {
            if (archiveFilter.value.equals(value)) {
                return archiveFilter;
            }
        }
        return ANY_TYPE;
    }

}
