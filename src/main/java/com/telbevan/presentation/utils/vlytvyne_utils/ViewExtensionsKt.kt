/*
 * View helpers: a boolean shows a view or fully hides it (GONE, not INVISIBLE), and a string
 * resource id or null sets or clears a TextInputLayout error.
 */
@file:JvmName("ViewExtensionsKt")

package com.telbevan.presentation.utils.vlytvyne_utils

import android.view.View
import com.google.android.material.textfield.TextInputLayout

fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun TextInputLayout.setErrorRes(message: Int?) {
    val errorMessage = if (message != null) {
        context.getString(message)
    } else {
        null
    }
    error = errorMessage
}
