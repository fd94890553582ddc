/*
 * Supplies five pages to a pager, each a PageFragment built from its position, 0 through 4.
 */
package com.telbevan.presentation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telbevan.presentation.screen.greeting.PageFragment;

public class GreetingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public GreetingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Positions passed to getItem range from 0 to this count minus one.
        return 5;
    }
}
