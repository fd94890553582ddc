/*
 * Callback for a row tap, receiving the tapped view and the item's id as text.
 */
package com.telbevan.presentation.list;

import android.view.View;

public interface ClickListener {
    void onItemClick(View view, String id);
}
