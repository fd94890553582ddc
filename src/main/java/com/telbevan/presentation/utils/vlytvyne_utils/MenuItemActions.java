/*
 * Lets Java callers pass a plain Runnable to the Kotlin cooldown-click helpers for menu items and
 * views. Each method returns the helper's Disposable unchanged, so the caller decides when to
 * dispose it.
 */
package com.telbevan.presentation.utils.vlytvyne_utils;

import android.view.MenuItem;
import android.view.View;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * Java entry points that adapt a Runnable to the Kotlin click helpers.
 */
public class MenuItemActions {
    /**
     * The lambda returns Unit.INSTANCE because the Kotlin helper takes a function that must
     * produce a value, and a Runnable returns nothing.
     */
    public static Disposable clickWithCooldown(MenuItem menuItem, Runnable onClick) {
        return CommonUtilsKt.clickWithCooldown(menuItem, () -> {
            onClick.run();
            return Unit.INSTANCE;
        });
    }

    /**
     * This is the View overload of the same adapter; it gives the same Runnable-to-Kotlin wrapping
     * as the MenuItem version.
     */
    public static Disposable clickWithCooldown(View view, Runnable onClick) {
        return CommonUtilsKt.clickWithCooldown(view, () -> {
            onClick.run();
            return Unit.INSTANCE;
        });
    }
}
