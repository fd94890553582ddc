package com.telbevan.presentation.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class ActionLiveData<T> : LiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only one observer may be registered at a time.
        if (hasObservers()) {
            // Throwable rather than Exception, so a catch of Exception will not swallow it.
            throw Throwable("Only one observer at a time may subscribe to an ActionLiveData")
        }
        super.observe(owner, Observer<T> { value -> // only non-null values are delivered; the value is cleared
            // afterwards so that each action is handled once
            value?.let {
                observer.onChanged(it)
                setValue(null)
            }
        })
    }
}
