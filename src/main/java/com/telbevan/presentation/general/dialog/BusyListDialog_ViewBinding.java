/*
 * Binds BusyListDialog's recyclerView by id from the inflated view and clears it again on unbind;
 * ButterKnife.bind in the dialog creates this binder.
 */
package com.telbevan.presentation.general.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class BusyListDialog_ViewBinding implements Unbinder {
    private BusyListDialog target;

    public BusyListDialog_ViewBinding(BusyListDialog target, View source) {
        this.target = target;

        // Throws if no view with that id exists or the view is not a RecyclerView, so the layout
        // must contain it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_busy_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BusyListDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
