/*
 * Binds the tasks summary fragment's date button and three status cards to its fields.
 * AssetTasksFragment creates this binding through ButterKnife.bind in onCreateView and calls
 * unbind from onDestroyView, so the fields are set only between those two lifecycle points. Clicks
 * on the date button go to onDateChooseClick, which shows the month-year picker.
 */
package com.telbevan.presentation.screen.assets.details.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

/**
 * Represents user interface bindings for AssetTasksFragment.
 */
public class AssetTasksFragment_ViewBinding implements Unbinder {
    private AssetTasksFragment target;
    /**
     * Kept so unbind can detach the listener after the fragment's button field is nulled.
     */
    private View dateChooseView;

    public AssetTasksFragment_ViewBinding(AssetTasksFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.button_asset_details_choose_date, "field 'dateChooseButton' and method 'onDateChooseClick'");
        target.dateChooseButton = Utils.castView(view, R.id.button_asset_details_choose_date, "field 'dateChooseButton'", Button.class);
        dateChooseView = view;
        // Debounced, so repeated taps before the first is handled do not each call
        // onDateChooseClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDateChooseClick();
            }
        });

        // These are the same generic card ids the invoices binding uses. The fragment's
        // setCodeField, setNoteField and setNameField later fill the open, completed and not
        // serviced cards through these fields.
        target.tasksOpenCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_default, "field 'tasksOpenCardTitle'", TextView.class);
        target.tasksOpenNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_default_number, "field 'tasksOpenNumber'", TextView.class);
        target.tasksCompletedCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_positive, "field 'tasksCompletedCardTitle'", TextView.class);
        target.tasksCompletedNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_positive_number, "field 'tasksCompletedNumber'", TextView.class);
        target.tasksCompletedIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_positive, "field 'tasksCompletedIcon'", ImageView.class);
        target.tasksNotServicedCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_negative, "field 'tasksNotServicedCardTitle'", TextView.class);
        target.tasksNotServicedNumber = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_negative_number, "field 'tasksNotServicedNumber'", TextView.class);
        target.tasksNotServicedIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_negative, "field 'tasksNotServicedIcon'", ImageView.class);
    }


    /**
     * Removes internal bindings.
     */
    @Override
    public void unbind() {
        AssetTasksFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind throws above instead of nulling the fields twice.
        this.target = null;

        target.dateChooseButton = null;
        target.tasksOpenCardTitle = null;
        target.tasksOpenNumber = null;
        target.tasksCompletedCardTitle = null;
        target.tasksCompletedNumber = null;
        target.tasksCompletedIcon = null;
        target.tasksNotServicedCardTitle = null;
        target.tasksNotServicedNumber = null;
        target.tasksNotServicedIcon = null;

        // Removing the listener releases its captured reference to the fragment.
        dateChooseView.setOnClickListener(null);
        dateChooseView = null;
    }
}
