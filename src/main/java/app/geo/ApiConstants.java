package app.geo;

/**
 * Paging defaults for list requests and the "nothing chosen" values of the filters.
 */
public final class ApiConstants {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 20;

    // A null name or date means no choice: the filter screens then show their first ("all") entry.
    public static final String EMPTY = null;
    public static final String DEFAULT_START_DATE = null;
    public static final String DEFAULT_END_DATE = null;
    public static final String DEFAULT_CREW_NAME = null;
    public static final String DEFAULT_EMPLOYEE_NAME = null;

    private ApiConstants() {
    }
}
