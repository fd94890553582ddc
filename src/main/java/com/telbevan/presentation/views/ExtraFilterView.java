/*
 * Adds nothing to EventActionsView; it only gives that interface another type name.
 */
package com.telbevan.presentation.views;

public interface ExtraFilterView extends EventActionsView {
}
