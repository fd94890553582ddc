/*
 * Gives TextWatcher's before and during callbacks empty bodies, so implementers only need
 * afterTextChanged.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.text.TextWatcher

interface TextWatcherDefaults : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {}
}
