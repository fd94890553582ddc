package com.telbevan.presentation.views;

/**
 * Interface represents both PageChanged and PageSelected events combined in one interface.
 *
 */

public interface PagedView extends PageChangeView, PageSelectListener {
}
