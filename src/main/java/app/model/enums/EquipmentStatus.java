/*
 * Equipment statuses, each tying an integer code 1 to 5 to a label string resource and an icon
 * drawable resource. The static lookups translate a stored code into its label or icon by scanning
 * the constants, and fall back to IN_SERVICE when no code matches, so callers get a resource id
 * for any input. getAllValues and createEmptyList supply new lists of codes or constants.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum EquipmentStatus {

    IN_SERVICE(1, R.string.text_equipment_filter_status_in_service,
            R.drawable.equipment_status_in_service),

    OUT_OF_SERVICE(2, R.string.text_equipment_filter_status_out_of_service,
            R.drawable.equipment_status_out_of_service),

    NEEDS_REPAIR(3, R.string.text_equipment_filter_status_needs_repair,
            R.drawable.equipment_status_needs_repair),

    BEING_REPAIRED(4, R.string.text_equipment_filter_status_being_repaired,
            R.drawable.equipment_status_being_repaired),

    SOLD(5, R.string.text_equipment_filter_status_sold,
            R.drawable.equipment_status_sold);

    private int value;

    private int labelRes;

    private int iconRes;

    EquipmentStatus(int value, int labelRes, int iconRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    /**
     * Returns the icon of the constant whose code matches; getIconResFor(9) finds none and returns
     * IN_SERVICE's icon.
     */
    public static int getIconResFor(int equipmentStatusValue) {
        for (EquipmentStatus equipmentStatus : values()) {
            if (equipmentStatus.getValue() == equipmentStatusValue) {
                return equipmentStatus.getIconRes();
            }
        }
        return IN_SERVICE.getIconRes();
    }

    /**
     * Same scan as getIconResFor with the same IN_SERVICE fallback, but yields the label string
     * resource instead.
     */
    public static int getLabelResFor(int equipmentStatusValue) {
        for (EquipmentStatus equipmentStatus : values()) {
            if (equipmentStatus.getValue() == equipmentStatusValue) {
                return equipmentStatus.getLabelRes();
            }
        }
        return IN_SERVICE.getLabelRes();
    }

    /**
     * Codes in declaration order, [1, 2, 3, 4, 5], in a new list per call; add any new constant
     * here too.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(IN_SERVICE.value);
        values.add(OUT_OF_SERVICE.value);
        values.add(NEEDS_REPAIR.value);
        values.add(BEING_REPAIRED.value);
        values.add(SOLD.value);
        return values;
    }

    public static ArrayList<EquipmentStatus> createEmptyList() {
        return new ArrayList<>();
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getValue() {
        return value;
    }

}
