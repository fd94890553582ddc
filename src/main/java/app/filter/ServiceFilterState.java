/*
 * Stores one static service filter of two ItemType lists, created lazily on the first get with one
 * list empty and the other holding every value.
 */
package app.filter;

import app.model.enums.ItemType;
import com.telbevan.data.models.content.ServiceFilter;

public class ServiceFilterState {

    private static ServiceFilter serviceFilter;

    public static ServiceFilter getServiceFilter() {
        if (serviceFilter == null) {
            serviceFilter = new ServiceFilter(ItemType.createEmptyList(), ItemType.getAllValues());
        }
        return serviceFilter;
    }

    public static void setServiceFilter(ServiceFilter serviceFilter) {
        ServiceFilterState.serviceFilter = serviceFilter;
    }

    public static void copyInto(ServiceFilter target) {
        ServiceFilter source = serviceFilter;
        target.setTypes(source.getTypes());
        target.setTypeCodes(source.getTypeCodes());
    }

    /**
     * Reads the field without the lazy check, so a prior get or set is needed. Returns true only
     * when the size of the code list differs from the number of ItemType constants.
     */
    public static boolean isFiltered() {
        ServiceFilter f = serviceFilter;
        return f.getTypeCodes().size() != ItemType.values().length;
    }

    public static void reset(ServiceFilter serviceFilter) {
        serviceFilter.setTypes(ItemType.createEmptyList());
        serviceFilter.setTypeCodes(ItemType.getAllValues());
    }
}
