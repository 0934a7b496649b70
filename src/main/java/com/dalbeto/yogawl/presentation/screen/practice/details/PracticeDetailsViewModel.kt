/*
 * Holds the state of the practice details screen. On creation it subscribes to the repository's
 * program source and stores the program whose id matches programId. UI callbacks become one-off
 * events for navigation, toasts or opening the pose player, and that last event is built from the
 * stored program.
 */
package com.dalbeto.yogawl.presentation.screen.practice.details

import app.content.update.PracticeRepository
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.practice.Day
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PracticeDetailsViewModel(
    private val programId: Long,
    private val appContentRepository: PracticeRepository
) : StatefulViewModel<PracticeDetailsViewModel.State, PracticeDetailsViewModel.Event>(State()) {

    init {
        load()
    }

    fun backClicked() {
        produceEvent(Event.NavigateUp)
    }

    /**
     * Requires that load has already stored a program with at least one day, otherwise the !! or
     * first() throws. The player opens on the first day's workout.
     */
    fun continueClicked() {
        val workout = currentState.program!!.days.first().workout
        val info = ProgramInfo(
            currentState.program!!.days.size,
            currentState.program!!.id,
            currentState.program!!.days.size
        )
        produceEvent(Event.OpenPosePlayer(workout, info))
    }

    fun load() = viewModelScope.launch {
        appContentRepository.programSource.safeObserve { programs ->
            val program = programs.find { it.id == programId }
            // A delivered list without a matching id leaves the state unchanged, so a program
            // found earlier is kept.
            if (program != null) {
                produceState(currentState.copy(program = program))
            }
        }
    }

    fun poseClicked(day: Day) {
        produceEvent(Event.ToastShow)
    }

    data class State(
        val program: Program? = null,
        val list: List<Program> = emptyList(),
        val programTime: Int = 0,
    )

    sealed class Event {
        object NavigateUp : Event()
        object ToastShow : Event()
        data class OpenPosePlayer(val workout: Workout, val currentProgram: ProgramInfo) : Event()
    }
}
