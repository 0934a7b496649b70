/*
 * Turns the dialog's button clicks into one-shot events for the fragment. Apply first stores a
 * progress reset of true in the state inside viewModelScope, then emits ApplyClicked built from
 * that state. Cancel emits NavigateUp at once and leaves the state unchanged.
 */
package com.dalbeto.yogawl.presentation.screen.plan.alert

import androidx.lifecycle.viewModelScope
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.presentation.screen.plan.alert.model.ProgressReset
import kotlinx.coroutines.launch

class RestartProgramDialogViewModel : StatefulViewModel<RestartProgramDialogViewModel.State, RestartProgramDialogViewModel.Event>(State()) {
    fun applyClicked() = viewModelScope.launch {
        produceState(currentState.copy(progressReset = ProgressReset(true)))
        // Builds a new ProgressReset from the stored flag instead of reusing the state's object.
        produceEvent(Event.ApplyClicked(ProgressReset(currentState.progressReset.isProgressReset)))
    }

    fun cancelClicked() {
        produceEvent(Event.NavigateUp)
    }

    data class State(val progressReset: ProgressReset = ProgressReset())

    sealed class Event {
        data class ApplyClicked(val progressReset: ProgressReset): Event()
        object NavigateUp: Event()
    }
}
