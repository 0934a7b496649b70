package app.ui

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
