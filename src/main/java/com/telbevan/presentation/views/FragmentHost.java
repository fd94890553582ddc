package com.telbevan.presentation.views;

import androidx.fragment.app.Fragment;

/**
 * Interface acts as bridge between view to create fragment and view to show fragment
 *
 */
public interface FragmentHost {
    /**
     * show fragment in the activity where this app is running
     * */
    void showFragment(Fragment fragment);
}
