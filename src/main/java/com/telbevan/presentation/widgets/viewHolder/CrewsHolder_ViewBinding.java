/*
 * Fills CrewsHolder's crew name TextView and its inner RecyclerView from the row layout, and
 * clears both on unbind.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CrewsHolder_ViewBinding implements Unbinder {
    private CrewsHolder holder;

    /**
     * Both views are required: a missing id or a type mismatch throws while the holder is being
     * built.
     */
    public CrewsHolder_ViewBinding(CrewsHolder holder, View source) {
        this.holder = holder;

        holder.crewName = Utils.findRequiredViewAsType(source, R.id.text_crew_name, "field 'crewName'", TextView.class);
        holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_crews_content, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CrewsHolder holder = this.holder;
        // A second unbind throws, because the first call nulls the holder reference.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.crewName = null;
        holder.recyclerView = null;
    }
}
