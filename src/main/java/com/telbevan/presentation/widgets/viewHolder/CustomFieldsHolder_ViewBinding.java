/*
 * Fills CustomFieldsHolder's title and content TextViews from the row layout and clears them on
 * unbind.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomFieldsHolder_ViewBinding implements Unbinder {
    private CustomFieldsHolder holder;

    /**
     * Both views are required and typed; a missing id or a wrong view type throws during
     * construction.
     */
    public CustomFieldsHolder_ViewBinding(CustomFieldsHolder holder, View source) {
        this.holder = holder;

        holder.title = Utils.findRequiredViewAsType(source, R.id.text_custom_field_title, "field 'title'", TextView.class);
        holder.content = Utils.findRequiredViewAsType(source, R.id.text_custom_field_content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomFieldsHolder holder = this.holder;
        // A repeat unbind throws, because the holder reference is cleared on the first call.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.title = null;
        holder.content = null;
    }
}
