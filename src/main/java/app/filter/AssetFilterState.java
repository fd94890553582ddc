/*
 * Holds one process-wide asset filter in a static field, created lazily with customer id 0, an
 * empty customer name and the default active-status choice. Screens read or replace it through the
 * getter and setter, copy it onto a working object with copyInto, and clear a working object with
 * reset.
 */
package app.filter;

import app.geo.ApiConstants;
import app.model.enums.ActiveStatusFilter;
import com.telbevan.data.models.content.AssetFilter;

public class AssetFilterState {

    private static AssetFilter assetFilter;

    public static AssetFilter getAssetFilter() {
        if (assetFilter == null) {
            assetFilter = new AssetFilter(0, ApiConstants.EMPTY,
                    ActiveStatusFilter.getDefault(), ActiveStatusFilter.getDefault().getValue());
        }
        return assetFilter;
    }

    public static void setAssetFilter(AssetFilter assetFilter) {
        AssetFilterState.assetFilter = assetFilter;
    }

    /**
     * Reads the field directly instead of calling the lazy getter, so getAssetFilter or a non-null
     * setAssetFilter must run first or source is null.
     */
    public static void copyInto(AssetFilter target) {
        AssetFilter source = assetFilter;
        target.setCustomerId(source.getCustomerId());
        target.setCustomerName(source.getCustomerName());
        target.setStatus(source.getStatus());
    }

    public static boolean isFiltered() {
        AssetFilter f = assetFilter;
        return f.getCustomerId() != 0
                || f.getStatus() != ActiveStatusFilter.ANY;
    }

    public static void reset(AssetFilter assetFilter) {
        assetFilter.setCustomerId(0);
        assetFilter.setCustomerName(ApiConstants.EMPTY);
        assetFilter.setStatus(ActiveStatusFilter.getDefault());
    }
}
