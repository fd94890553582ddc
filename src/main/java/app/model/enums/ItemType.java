/*
 * Item kinds, each mapping an integer code 1 to 4 to an icon drawable and a label string. The two
 * static lookups scan the constants for the code and fall back to SERVICE, so an unknown code
 * shows as a service.
 */
package app.model.enums;

import com.telbevan.R;

import java.util.ArrayList;

public enum ItemType {

    SERVICE(1, R.drawable.item_and_service_type_service, R.string.text_service_filter_type_service),

    ITEM(2, R.drawable.item_and_service_type_item, R.string.text_service_filter_type_item),

    LABOR(3, R.drawable.item_and_service_type_labor, R.string.text_service_filter_type_labor),

    OTHER(4, R.drawable.item_and_service_type_other, R.string.text_service_filter_type_other);

    private int value;

    private int iconRes;

    private int labelRes;

    ItemType(int value, int iconRes, int labelRes) {
        this.value = value;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    /**
     * getIconResFor(3) returns LABOR's icon; getIconResFor(0) matches nothing and returns
     * SERVICE's icon.
     */
    public static int getIconResFor(int itemType) {
        for (ItemType type : values()) {
            if (type.getValue() == itemType) {
                return type.getIconRes();
            }
        }
        return SERVICE.getIconRes();
    }

    /**
     * Label counterpart of getIconResFor with the same SERVICE fallback.
     */
    public static int getLabelResFor(int itemType) {
        for (ItemType type : values()) {
            if (type.getValue() == itemType) {
                return type.getLabelRes();
            }
        }
        return SERVICE.getLabelRes();
    }

    /**
     * Codes [1, 2, 3, 4] in declaration order, newly allocated per call.
     */
    public static ArrayList<Integer> getAllValues() {
        ArrayList<Integer> values = new ArrayList<>(values().length);
        values.add(SERVICE.value);
        values.add(ITEM.value);
        values.add(LABOR.value);
        values.add(OTHER.value);
        return values;
    }

    public static ArrayList<ItemType> createEmptyList() {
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
