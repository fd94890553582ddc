/*
 * Assigns CustomFieldTemplateHolder's title TextView from the given view and nulls it on unbind. A
 * second unbind throws.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomFieldTemplateHolder_ViewBinding implements Unbinder {
    private CustomFieldTemplateHolder holder;

    /**
     * The title comes from a generic simple-title id, so any layout that uses that id can back
     * this holder.
     */
    public CustomFieldTemplateHolder_ViewBinding(CustomFieldTemplateHolder holder, View source) {
        this.holder = holder;

        holder.customFieldTemplateName = Utils.findRequiredViewAsType(source,
            R.id.text_simple_title, "field 'customFieldTemplateName'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomFieldTemplateHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.customFieldTemplateName = null;
    }
}
