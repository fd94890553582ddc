package app.model.enums;

import com.telbevan.R;

public enum EventInfoField {

    INFO_TIME(null),

    INFO_NOT_SET(null),

    INFO_CUSTOMER(R.drawable.ic_person_light_black_14dp),

    INFO_DESCRIPTION(null),

    INFO_LOCATION(R.drawable.ic_location_light_black_14dp),

    INFO_CREW(R.drawable.ic_crew_light_black_14dp);

    private Integer iconRes;

    EventInfoField(Integer iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Call only for constants with an icon. INFO_TIME, INFO_NOT_SET and INFO_DESCRIPTION hold null,
     * which cannot unbox to int.
     */
    public int getIconRes() {
        return iconRes;
    }

}
