/*
 * Message view that shows a boxed Integer count or clears it.
 */
package com.telbevan.presentation.views;

public interface CountView extends MessageView {
    void showCount(Integer count);
    void clearCount();
}
