/*
 * A check that reports validity and attaches to or detaches from its input.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

interface Validator {
    fun isValid(): Boolean
    fun subscribe()
    fun unsubscribe()
}
