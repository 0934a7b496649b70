/*
 * Values set here are forwarded into an inner MediatorLiveData, and each observer added through
 * observe is wrapped on that mediator, passing a value on only while its pending flag, raised by
 * setValue, is up.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap

/**
 * A [MutableLiveData] that delivers each new value at most once to every observer
 * registered through [observe].
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    private val liveData: LiveData<T>
    private val pending: MutableMap<Int, Boolean> = HashMap()

    constructor() {
        val source = MediatorLiveData<T>()
        source.addSource(this, SourceForwarder(source))
        liveData = source
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Starting at false means a new subscriber, such as one for a recreated view, skips the
        // value already held.
        pending[observer.hashCode()] = false
        liveData.observe(owner, PendingObserver(this, observer))
    }

    override fun setValue(t: T?) {
        pending.forEach { pending[it.key] = true }
        super.setValue(t)
    }

    private class SourceForwarder<T>(
        private val single: MediatorLiveData<T>
    ) : Observer<T> {

        override fun onChanged(value: T) {
            single.value = value
        }
    }

    private class PendingObserver<T : Any?>(
        private val liveData: SingleLiveEvent<T>,
        private val observer: Observer<in T>
    ) : Observer<T> {

        override fun onChanged(value: T) {
            // Clearing the flag before delivering means a replay of the same value to this wrapper
            // is dropped.
            if (true == liveData.pending[observer.hashCode()]) {
                liveData.pending[observer.hashCode()] = false
                observer.onChanged(value)
            }
        }
    }
}
