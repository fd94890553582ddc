/*
 * One no-argument retry callback for its implementer.
 */
package com.telbevan.presentation.views;

/**
 * Retry Listener
 */
public interface RetryListener {
    void onRetry();
}
