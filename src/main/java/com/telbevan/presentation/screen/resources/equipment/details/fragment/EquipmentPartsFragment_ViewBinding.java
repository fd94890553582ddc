/*
 * Connects the recycler and the empty-list text of EquipmentPartsFragment to views under the
 * inflated root, and clears them on unbind, which can run only once.
 */
package com.telbevan.presentation.screen.resources.equipment.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EquipmentPartsFragment_ViewBinding implements Unbinder {
    private EquipmentPartsFragment target;

    public EquipmentPartsFragment_ViewBinding(EquipmentPartsFragment target, View source) {
        this.target = target;

        // Both lookups fail with an exception naming the field if the id is missing or the view
        // has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_equipment_parts, "field 'recyclerView'", RecyclerView.class);
        target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
    }

    @Override
    public void unbind() {
        EquipmentPartsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.recyclerView = null;
        target.textEmptyList = null;
    }
}
