/*
 * Base for multi-select onboarding screens: selections live in an observable index list, and
 * changeButtonState enables the shared button flag only while at least one index is selected.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.dalbeto.yogawl.presentation.onboard.SharedState

abstract class MultiselectViewModel(private val sharedState: SharedState) : ViewModel() {
    abstract val title: String
    abstract fun retrieveIndices(): Set<Int>
    val selectedIndices = SnapshotStateList<Int>()
    val isAnimationReverse by sharedState.isAnimationReverse

    abstract fun updateSelection(index: Int)

    fun changeButtonState() {
        sharedState.isButtonActive.value = selectedIndices.isNotEmpty()
    }

}
