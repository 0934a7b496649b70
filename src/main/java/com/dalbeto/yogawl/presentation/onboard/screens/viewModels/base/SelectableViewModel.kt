package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dalbeto.yogawl.presentation.onboard.SharedState

/**
 * This is a base viewModel for a screen with elements list and single selectable item.
 */
abstract class SelectableViewModel(private val sharedState: SharedState) : ViewModel() {

    abstract val title: String

    /**
     * A screen can have selectable element, preselect it if this element was previously saved.
     */
    abstract fun retrieveIndex(): Int
    /**
     * Overrides should call super so the button state follows the selection.
     */
    open fun saveSelection(index: Int) {
        selectedIndex = index
        changeButtonState()
    }

    fun changeButtonState() {
        sharedState.isButtonActive.value = selectedIndex != -1
    }

    /**
     * -1 means nothing is selected and keeps the shared button disabled.
     */
    var selectedIndex by mutableStateOf(-1)
    val isAnimationReverse by sharedState.isAnimationReverse

}
