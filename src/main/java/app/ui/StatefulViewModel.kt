package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] as a coroutine in the [viewModelScope] of this ViewModel.
 */
fun ViewModel.launch(block: suspend () -> Unit): Job =
    viewModelScope.launch {
        // Cancelled with viewModelScope when this ViewModel is cleared.
        block.invoke()
    }

/**
 * Base of the screen ViewModels: one [State] held as [stateData], one-shot [Event]s sent through
 * [eventData]. LiveData observed with [safeObserve] is released when the ViewModel is cleared.
 */
abstract class StatefulViewModel<State, Event>(initialState: State) : ViewModel() {

    private val state = MutableLiveData(initialState)
    private val events = SingleLiveEvent<Event>()
    private val observed = mutableListOf<Pair<LiveData<*>, Observer<*>>>()

    val stateData: LiveData<State> get() = state
    val eventData: LiveData<Event> get() = events

    var currentState: State = initialState
        private set

    fun produceState(newState: State) {
        currentState = newState
        state.value = newState
    }

    fun produceEvent(event: Event) {
        events.value = event
    }

    fun <T> safeObserve(liveData: LiveData<T>, block: (T) -> Unit) {
        val observer = Observer<T> { block(it) }
        observed += liveData to observer
        liveData.observeForever(observer)
    }

    @JvmName("safeObserveExtension")
    fun <T> LiveData<T>.safeObserve(block: (T) -> Unit) = safeObserve(this, block)

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        observed.forEach { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        observed.clear()
    }
}
