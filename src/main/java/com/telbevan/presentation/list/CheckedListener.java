/*
 * Callback for a checked-state change, receiving the view, its new state and an Integer id.
 */
package com.telbevan.presentation.list;

import android.view.View;

public interface CheckedListener {
    void onItemChecked(View view, boolean checked, Integer id);
}
