/*
 * Makes setValue public so holders can push one-shot actions.
 */
package com.telbevan.presentation.paging

class MutableActionLiveData<T> : ActionLiveData<T>() {

    /**
     * Runs LiveData.setValue, so it must be called on the main thread.
     */
    fun emit(value: T) {
        super.setValue(value)
    }
}
