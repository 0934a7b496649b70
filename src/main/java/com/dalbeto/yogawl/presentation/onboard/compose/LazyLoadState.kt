/*
 * Returns a String state holding preloadValue until a viewModelScope coroutine replaces it with
 * get()'s result.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ViewModel.lazyStateOf(preloadValue: String = "", get: () -> String): MutableState<String> {
    val state = mutableStateOf(preloadValue)
    viewModelScope.launch {
        // Skipped if the ViewModel is already cleared.
        state.value = get()
    }
    return state
}
