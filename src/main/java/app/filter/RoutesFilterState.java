/*
 * Keeps one static routes filter made of a crew id, a crew name and an optimized flag, created
 * lazily with crew 0, the default crew name and optimized switched on.
 */
package app.filter;

import app.geo.ApiConstants;
import com.telbevan.data.models.content.RoutesFilter;

public class RoutesFilterState {

    private static RoutesFilter routesFilter;

    public static RoutesFilter getRoutesFilter() {
        if (routesFilter == null) {
            routesFilter = new RoutesFilter(0, ApiConstants.DEFAULT_CREW_NAME, true);
        }
        return routesFilter;
    }

    public static void setRoutesFilter(RoutesFilter routesFilter) {
        RoutesFilterState.routesFilter = routesFilter;
    }

    public static void copyInto(RoutesFilter target) {
        RoutesFilter source = routesFilter;
        target.setCrewId(source.getCrewId());
        target.setCrewName(source.getCrewName());
        target.setOptimized(source.isOptimized());
    }

    /**
     * Needs the field to be set first. A chosen crew, or optimized switched off, counts as
     * filtered; both are the opposite of the values reset restores.
     */
    public static boolean isFiltered() {
        RoutesFilter f = routesFilter;
        return f.getCrewId() != 0
                || !f.isOptimized();
    }

    public static void reset(RoutesFilter routesFilter) {
        routesFilter.setCrewId(0);
        routesFilter.setCrewName(ApiConstants.DEFAULT_CREW_NAME);
        routesFilter.setOptimized(true);
    }
}
