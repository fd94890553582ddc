/*
 * Single callback passing an index, a month and a year as ints.
 */
package com.telbevan.presentation.views;

public interface TripleIntListener {
    void onThreeIntsChanged(int index, int selectedMonth, int selectedYear);
}
