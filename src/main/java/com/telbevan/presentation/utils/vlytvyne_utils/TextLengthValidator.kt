package com.telbevan.presentation.utils.vlytvyne_utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telbevan.R

/**
 * Checks a LiveData string against blank, minimum and maximum length rules and writes into error
 * the string resource id of the first broken rule, or null. Once subscribed, it re-checks on each
 * change, and isValid checks the current value on demand.
 */
open class TextLengthValidator(
        val input: LiveData<String>,
        val error: MutableLiveData<Int?>
) : Validator {

    private var minLength: Int? = null
        set(value) {
            field = value
        }

    var maxLength: Int? = null
        set(value) {
            field = value
        }

    private var minLengthMessage: Int? = null
        set(value) {
            field = value
        }

    private var maxLengthMessage: Int? = R.string.error_too_long
        set(value) {
            field = value
        }

    var allowEmpty = false
        set(value) {
            field = value
        }

    var suppressed = true
        set(value) {
            field = value
        }

    var valid = true
        protected set(value) {
            field = value
        }

    /**
     * observeForever delivers an already-set value at once, so while suppressed is true that first
     * value only clears the flag and shows no error.
     */
    protected val observer = Observer<String> {
        if (!suppressed) {
            onValueChanged(it)
            validate(it)
        } else {
            suppressed = false
        }
    }

    override fun isValid(): Boolean {
        // input must hold a value, or the !! throws.
        validate(input.value!!)
        return valid
    }

    fun showError(message: Int?) {
        // A null message means valid and clears the error shown.
        valid = message == null
        error.value = message
    }

    protected open fun onValueChanged(value: String) {
        // Override
    }

    protected open fun validate(value: String) {
        when {
            // Only the first matching rule reports: with maxLength 3, "abcd" gets
            // maxLengthMessage, and a blank value gets the blank error before any length check
            // unless allowEmpty is set.
            value.isBlank() && !allowEmpty -> showError(R.string.error_field_cant_be_blank)
            minLength != null && value.length < minLength!! -> showError(minLengthMessage)
            maxLength != null && value.length > maxLength!! -> showError(maxLengthMessage)
            else -> showError(null)
        }
    }

    override fun subscribe() {
        input.observeForever(observer)
    }

    override fun unsubscribe() {
        input.removeObserver(observer)
    }
}
