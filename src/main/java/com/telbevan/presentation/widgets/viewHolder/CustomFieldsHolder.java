/*
 * Shows one custom field as a title and a value. When the field's type string is exactly "date",
 * the date value is formatted by DateUtils; for any other type the raw text value is shown.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.presentation.util.DateUtils;

public class CustomFieldsHolder extends RecyclerView.ViewHolder {
    View rootView;
    TextView title;
    TextView content;

    public CustomFieldsHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;

        ButterKnife.bind(this, this.rootView);
    }

    public static CustomFieldsHolder create(Context context, ViewGroup parent) {
        View item = LayoutInflater.from(context)
            .inflate(R.layout.item_custom_field, parent, false);

        return new CustomFieldsHolder(item);
    }

    public void bind(CustomField customField) {
        title.setText(customField.getCustomFieldName());
        // Only one of the two value getters is read, chosen by type. A date field's text value and
        // a text field's date value are both ignored.
        content.setText(isFieldTypeDate(customField.getCustomFieldType())
            ? DateUtils.formatDateOnly(customField.getCustomFieldValueDate())
            : customField.getCustomFieldValueText());
    }

    /**
     * The match is exact and case-sensitive, so "Date" or " date" falls back to text. A null type
     * throws.
     */
    private boolean isFieldTypeDate(String type) {
        return type.equals("date");
    }
}
