/*
 * Requires one callback, which receives a page position as an int.
 */
package com.telbevan.presentation.views;

public interface PageChangeView {

    void setPage(int position);

}
