/*
 * Two-call loading indicator contract extended by several views in this package.
 */
package com.telbevan.presentation.views;

public interface LoadableView {
    void showLoading();
    void hideLoading();
}
