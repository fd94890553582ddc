package com.telbevan.presentation.utils.vlytvyne_utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telbevan.R

class RangeValidator(
        private val input: LiveData<String>,
        private val error: MutableLiveData<Int?>
) : Validator {

    var minimum: Double? = null
    set(value) {
        field = value
    }

    var maximum: Double? = null
    set(value) {
        field = value
    }

    var minMessage: Int? = null
        set(value) {
            field = value
        }

    var maxMessage: Int? = null
        set(value) {
            field = value
        }

    private var valid = true

    private val observer = Observer<String> {
        validate()
    }

    override fun isValid(): Boolean {
        return valid
    }

    private fun showError(message: Int?) {
        valid = message == null
        error.value = message
    }

    private fun validate() {
        val value = input.value
        when {
            value == null || value.isBlank() -> showError(R.string.error_field_cant_be_blank)
            minimum != null && value.toDouble() < minimum!! -> showError(minMessage)
            maximum != null && value.toDouble() > maximum!! -> showError(maxMessage)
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
