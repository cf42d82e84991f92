/*
 * Each setValue raises a flag, and the wrapping observer clears it on delivery.
 */
package com.selvirel.tagmods.application.helpers.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each value once: an observer that subscribes later, or a second
 * observer, does not get a value that was already handed on.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches at once to active observers that read the
        // flag; postValue also ends here on the main thread.
        pending.set(true)
        super.setValue(value)
    }
}
