package com.telbevan.presentation.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.fragment.app.o;

public class FragmentNavigator {

    private i_2 fragmentManager;
    private int containerId;

    /**
     * Every transaction built by showFragment targets this container id.
     */
    public FragmentNavigator(i_2 fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void showFragment(Fragment fragment) {
        // Builds a new transaction on every call.
        o transaction = fragmentManager.a();
        transaction.a(containerId, fragment);
        transaction.a();
    }
}
