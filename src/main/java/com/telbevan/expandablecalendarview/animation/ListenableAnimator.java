/*
 * Extends ValueAnimator so a single AnimatorAdapter is registered as both update and lifecycle
 * listener before the animation is started.
 */
package com.telbevan.expandablecalendarview.animation;

import android.animation.ValueAnimator;

import com.telbevan.expandablecalendarview.listener.AnimatorAdapter;

/**
 * ValueAnimator with quick attach listeners.
 */
public class ListenableAnimator extends ValueAnimator {

    public void startWithListener(AnimatorAdapter listener) {
        addUpdateListener(listener);
        addListener(listener);
        start();
    }

}
