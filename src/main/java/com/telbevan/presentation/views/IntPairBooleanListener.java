package com.telbevan.presentation.views;

/**
 * Int pair boolean listener
 *
 */

public interface IntPairBooleanListener {
    /**
     * Both ints have the same type, so swapping first and second compiles without error.
     */
    void onIntPairChanged(int first, int second, boolean isEnabled);
}
