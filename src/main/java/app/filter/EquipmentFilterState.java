/*
 * Keeps a single static equipment filter made of two status lists, created lazily on the first get
 * with one list empty and the other holding every EquipmentStatus value.
 */
package app.filter;

import app.model.enums.EquipmentStatus;
import com.telbevan.data.models.content.EquipmentFilter;

public class EquipmentFilterState {

    private static EquipmentFilter equipmentFilter;

    public static EquipmentFilter getEquipmentFilter() {
        if (equipmentFilter == null) {
            equipmentFilter = new EquipmentFilter(EquipmentStatus.createEmptyList(),
                    EquipmentStatus.getAllValues());
        }
        return equipmentFilter;
    }

    public static void setEquipmentFilter(EquipmentFilter equipmentFilter) {
        EquipmentFilterState.equipmentFilter = equipmentFilter;
    }

    public static void copyInto(EquipmentFilter target) {
        EquipmentFilter source = equipmentFilter;
        target.setStatuses(source.getStatuses());
        target.setStatusCodes(source.getStatusCodes());
    }

    /**
     * Needs the field to be set beforehand because it skips the lazy getter. Only the size of the
     * code list matters here: when it equals the number of EquipmentStatus constants, nothing
     * counts as filtered out.
     */
    public static boolean isFiltered() {
        EquipmentFilter f = equipmentFilter;
        return f.getStatusCodes().size() != EquipmentStatus.values().length;
    }

    public static void reset(EquipmentFilter equipmentFilter) {
        equipmentFilter.setStatuses(EquipmentStatus.createEmptyList());
        equipmentFilter.setStatusCodes(EquipmentStatus.getAllValues());
    }
}
