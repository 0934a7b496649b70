/*
 * Holds the screen state for one plan program. It reads the plan's stored progress once, then
 * follows the repository's program list and publishes the program with the matching id, paired
 * with that progress, as state. Click handlers read that state to send navigation events: open the
 * player for the current day or a chosen day, ask for a restart dialog, go back, or show a toast.
 * Resetting writes progress back to day 1 and can then reload. Handlers that need the plan send
 * nothing until a load has produced it.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details

import androidx.lifecycle.viewModelScope
import com.dalbeto.yogawl.domain.model.practice.Day
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.plan.model.PlanProgram
import app.content.update.PracticeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.StatefulViewModel
import usecase.GetPlanProgressUseCase
import usecase.UpdatePlanProgressUseCase

class PlanDetailsViewModel(
    programId: Long,
    private val appContentRepository: PracticeRepository,
    private val getPlanProgressUseCase: GetPlanProgressUseCase,
    private val updatePlanProgressUseCase: UpdatePlanProgressUseCase
) : StatefulViewModel<PlanDetailsViewModel.State, PlanDetailsViewModel.Event>(
    State()
) {

    data class State(
        val planProgram: PlanProgram? = null,
        val program: Program? = null
    )

    sealed class Event {
        data class OpenPlayerScreen(
            val workout: Workout,
            val currentProgram: ProgramInfo
        ) :
            Event()

        object NavigateUp : Event()
        object ShowToast : Event()
        data class RestartProgramDialogScreen(val programId: Long) : Event()
    }

    // Plan days are numbered from 1
    private val currentDay: Day
        get() = currentState.planProgram?.program?.days!![currentState.planProgram?.planProgress?.currentDay!! - 1]

    private val programId: Long

    private var loadJob: Job? = null

    init {
        this.programId = programId
        // Properties and init blocks run in textual order. Because loadJob is declared above this
        // block, its null initializer has already run when load() stores its job here.
        load()
    }

    fun backClicked() {
        produceEvent(Event.NavigateUp)
    }

    fun btnContinueClicked(): Job =
        viewModelScope.launch {
            // The currentDay getter is read only after this check has seen a loaded plan.
            val planProgram = currentState.planProgram ?: return@launch
            // dayId is the stored 1-based day, while the workout comes from index day minus one.
            // For example, stored day 3 reads days[2] and sends dayId 3.
            produceEvent(
                Event.OpenPlayerScreen(
                    workout = currentDay.workout,
                    currentProgram = ProgramInfo(
                        dayId = planProgram.planProgress.currentDay,
                        programId = programId,
                        daysCount = planProgram.program.days.size
                    )
                )
            )
        }

    /**
     * The index is passed on unchanged as dayId. No event is sent while the program or its
     * days are not loaded.
     */
    fun dayClicked(dayWorkout: Workout, dayIndex: Int) {
        val planProgram = currentState.planProgram
        planProgram?.program?.days?.let { days ->
            produceEvent(
                Event.OpenPlayerScreen(
                    workout = dayWorkout,
                    currentProgram = ProgramInfo(
                        dayId = dayIndex,
                        programId = programId,
                        daysCount = days.size
                    )
                )
            )
        }
    }

    fun load(): Job =
        viewModelScope.launch {
            // Progress is read once per load. Later program emissions reuse it, so a progress
            // change shows only after load() runs again.
            val progress = getPlanProgressUseCase.execute(programId)
            safeObserve(appContentRepository.programSource) { programs ->
                val program = programs.firstOrNull { it.id == programId } ?: return@safeObserve
                produceState(
                    currentState.copy(
                        planProgram = PlanProgram(program, progress)
                    )
                )
            }
        }.also { job ->
            loadJob?.cancel()
            // The previous job is cancelled, so only the newest observation updates the state.
            loadJob = job
        }

    // Moves the plan back to its first day
    fun resetProgress(isProgressReset: Boolean): Job =
        viewModelScope.launch {
            // Only currentDay is changed; every other progress field is written back as it was
            // read.
            val progress = getPlanProgressUseCase.execute(programId)
                .copy(currentDay = 1)

            updatePlanProgressUseCase.execute(progress)
            // Without a reload, the state keeps showing the old progress.
            if (isProgressReset) {
                load()
            }
        }

    /**
     * Returns null when no plan is loaded. Returns Unit once the event is sent, so callers can
     * tell whether the dialog was requested.
     */
    fun restartProgramClicked(): Unit? {
        val program = currentState.planProgram?.program ?: return null
        produceEvent(Event.RestartProgramDialogScreen(program.id))
        return Unit
    }

    fun showToast() {
        produceEvent(Event.ShowToast)
    }

}
