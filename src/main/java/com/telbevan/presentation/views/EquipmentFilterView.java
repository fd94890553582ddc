/*
 * Loading and base view that applies, enables or disables, and resets an equipment filter.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.EquipmentFilter;

public interface EquipmentFilterView extends LoadingView, BaseView {
    void applyEquipmentFilter(EquipmentFilter filter);

    void setEquipmentFilterEnabled(boolean isEnabled);

    void resetEquipmentFilter();
}
