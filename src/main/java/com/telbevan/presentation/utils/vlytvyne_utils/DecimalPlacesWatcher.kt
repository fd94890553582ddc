/*
 * Text watcher that keeps a typed number to at most maxDecimals digits after the point, deleting
 * the last character whenever that limit is passed.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.text.Editable

class DecimalPlacesWatcher(
        private val maxDecimals: Int
) : TextWatcherDefaults {

    override fun afterTextChanged(editable: Editable?) {
        val chunks = editable!!.split('.')

        // With maxDecimals 2, "3.456" splits into ["3","456"], and only the text after the first
        // point is checked.
        if (containsDecimalPoint(chunks) && exceedsMaxDecimals(chunks[1])) {
            deleteLastChar(editable)
        }
    }

    private fun containsDecimalPoint(chunks: List<String>) = chunks.size > 1

    private fun exceedsMaxDecimals(chunk: String) = chunk.length > maxDecimals

    private fun deleteLastChar(editable: Editable) {
        editable.delete(editable.length - 1, editable.length)
    }
}
