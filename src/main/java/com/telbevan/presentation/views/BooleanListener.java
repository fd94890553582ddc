/*
 * Single callback that passes one boolean flag to its implementer.
 */
package com.telbevan.presentation.views;

public interface BooleanListener {
    void onFlagChanged(boolean flag);
}
