/*
 * Holds one static estimate filter that spans customer, date range, archive type, view status and
 * estimate statuses, built lazily from defaults on the first getEstimateFilter call. Callers save
 * a screen's choices with setEstimateFilter, copy them back onto a working object with copyInto,
 * clear a working object with reset, and ask isFiltered whether any restriction is active.
 */
package app.filter;

import app.geo.ApiConstants;
import app.model.enums.ArchiveFilter;
import app.model.enums.EstimateStatus;
import app.model.enums.ViewStatus;
import com.telbevan.data.models.content.EstimateFilter;

public class EstimateFilterState {

    private static EstimateFilter estimateFilter;


    public static EstimateFilter getEstimateFilter() {
        if (estimateFilter == null) {
            estimateFilter = new EstimateFilter(0, ApiConstants.EMPTY,
                    ApiConstants.DEFAULT_START_DATE, ApiConstants.DEFAULT_END_DATE,
                    ArchiveFilter.getDefault(), ArchiveFilter.getDefault().getValue(),
                    ViewStatus.getDefault(), ViewStatus.getDefault().getValue(),
                    EstimateStatus.getAllValues(), EstimateStatus.createEmptyList());
        }
        return estimateFilter;
    }

    public static void setEstimateFilter(EstimateFilter estimateFilter) {
        EstimateFilterState.estimateFilter = estimateFilter;
    }

    /**
     * Reads the field directly, so getEstimateFilter or a non-null setEstimateFilter must come
     * first, or source is null.
     */
    public static void copyInto(EstimateFilter target) {
        EstimateFilter source = estimateFilter;
        target.setCustomerId(source.getCustomerId());
        target.setCustomerName(source.getCustomerName());
        target.setStartDate(source.getStartDate());
        target.setEndDate(source.getEndDate());
        target.setType(source.getType());
        target.setViewStatus(source.getViewStatus());
        target.setStatusCodes(source.getStatusCodes());
        target.setStatuses(source.getStatuses());
    }

    /**
     * The start and end dates play no part here, so a filter that differs from the defaults only
     * in its date range still returns false. Status codes are judged by count alone, against
     * EstimateStatus.values().length.
     */
    public static boolean isFiltered() {
        EstimateFilter f = estimateFilter;
        return f.getCustomerId() != 0
                || f.getType() != ArchiveFilter.ANY_TYPE
                || f.getViewStatus() != ViewStatus.ANY_VIEW_STATUS
                || f.getStatusCodes().size() != EstimateStatus.values().length;
    }

    public static void reset(EstimateFilter estimateFilter) {
        estimateFilter.setCustomerId(0);
        estimateFilter.setCustomerName(ApiConstants.EMPTY);
        estimateFilter.setStartDate(ApiConstants.DEFAULT_START_DATE);
        estimateFilter.setEndDate(ApiConstants.DEFAULT_END_DATE);
        estimateFilter.setType(ArchiveFilter.getDefault());
        estimateFilter.setViewStatus(ViewStatus.getDefault());
        estimateFilter.setStatusCodes(EstimateStatus.getAllValues());
        estimateFilter.setStatuses(EstimateStatus.createEmptyList());
    }
}
