package com.telbevan.presentation.views;

/**
 * Represents no operation view
 *
 */

public interface NoOpView {
}
