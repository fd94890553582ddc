package com.telbevan.presentation.views;

/**
 * Declares nothing of its own, so every change to EventActionsView reaches this view too.
 */
public interface EventDetailView extends EventActionsView {
}
