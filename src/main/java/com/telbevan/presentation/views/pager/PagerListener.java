/*
 * Receives the total page count and the current page position, both as ints.
 */
package com.telbevan.presentation.views.pager;

public interface PagerListener {

    void setPageCount(int count);

    void setCurrentPage(int position);
}
