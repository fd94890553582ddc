package com.telbevan.presentation.utils.vlytvyne_utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telbevan.R

class RangeValidator(
        private val input: LiveData<String>,
        private val error: MutableLiveData<Int?>
) : Validator {

    var minValue: Double? = null
    set(value) {
        field = value
    }

    var maxValue: Double? = null
    set(value) {
        field = value
    }

    var minErrorId: Int? = null
        set(value) {
            field = value
        }

    var maxErrorId: Int? = null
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
            // blank, or no number yet, such as a lone decimal point
            value == null || value.toDoubleOrNull() == null -> showError(R.string.error_field_cant_be_blank)
            minValue != null && value.toDouble() < minValue!! -> showError(minErrorId)
            maxValue != null && value.toDouble() > maxValue!! -> showError(maxErrorId)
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
