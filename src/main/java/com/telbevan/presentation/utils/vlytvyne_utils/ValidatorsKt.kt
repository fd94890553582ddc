/*
 * Applies validity checks and subscription to a whole list, and isAllValid stops at the first
 * invalid validator.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

fun List<Validator>.isAllValid(): Boolean {
    return all { it.isValid() }
}

fun List<Validator>.subscribeAll() {
    forEach { it.subscribe() }
}

fun List<Validator>.unsubscribeAll() {
    forEach { it.unsubscribe() }
}
