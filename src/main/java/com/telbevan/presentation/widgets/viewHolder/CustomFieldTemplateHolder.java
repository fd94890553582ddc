/*
 * A RecyclerView row holder with a single title TextView field for a custom field template.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFieldTemplateHolder extends RecyclerView.ViewHolder {
    TextView customFieldTemplateName;
    protected CustomFieldTemplateHolder(View itemView) {
        super(itemView);
    }
}
