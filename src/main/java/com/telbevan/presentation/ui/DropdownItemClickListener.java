/*
 * Routes an item click by the id of the dropdown this listener was built with. A country pick
 * passes the clicked position to setCurrentPage, and a state pick passes it to setPageCount.
 */
package com.telbevan.presentation.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.telbevan.R;
import com.telbevan.presentation.views.pager.PagerListener;

/**
 * Forwards item selections from the country and state dropdowns to the given listener.
 */
public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    private PagerListener callback;
    private AutoCompleteTextView dropdown;

    public DropdownItemClickListener(AutoCompleteTextView dropdown, PagerListener callback) {
        this.dropdown = dropdown;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch is on the stored dropdown, not on parent. A dropdown with any other id makes
        // the click do nothing.
        switch (dropdown.getId()) {
            case R.id.auto_complete_text_dropdown_country:
                callback.setCurrentPage(position);
                break;
            case R.id.auto_complete_text_dropdown_state:
                callback.setPageCount(position);
                break;
        }
    }
}
