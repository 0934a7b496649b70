package com.dalbeto.yogawl.presentation.screen.player.dialogs.complete

import androidx.lifecycle.viewModelScope
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.plan.model.PlanProgram
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import usecase.AddStatProgramsCompleteUseCase
import usecase.GetPlanProgressUseCase
import usecase.UpdateDaysInRowUseCase
import usecase.UpdatePlanProgressUseCase

class CompletePlayerDialogViewModel(
    private val currentProgram: ProgramInfo,
    private val getPlanProgressUseCase: GetPlanProgressUseCase,
    private val updatePlanProgressUseCase: UpdatePlanProgressUseCase,
    private val updateDaysInRowUseCase: UpdateDaysInRowUseCase,
    private val addStatProgramsCompleteUseCase: AddStatProgramsCompleteUseCase
) : StatefulViewModel<CompletePlayerDialogViewModel.State, CompletePlayerDialogViewModel.Event>(State()) {

    data class State(
        val planProgram: PlanProgram? = null,
    )

    sealed class Event {
        object CloseScreen : Event()
    }

    /**
     * Reads the stored progress, moves it to the next day, back to day 1 or, for a replayed earlier
     * day, nowhere, saves it, then closes the screen. Both branches update the days-in-row streak
     * and add one completed program to the stats.
     */
    fun btnContinueClicked(): Job = viewModelScope.launch {
        var planProgress: PlanProgress = getPlanProgressUseCase.execute(currentProgram.programId)
        // Start the program over when its last day is done
        planProgress = if (currentProgram.daysCount <= currentProgram.dayId) {
            updateDaysInRowUseCase.execute()
            addStatProgramsCompleteUseCase.execute(1)
            // Example: daysCount 7, dayId 7 → currentDay 1, completedCount 2 → 3.
            planProgress.copy(
                currentDay = 1,
                completedCount = planProgress.completedCount + 1
            )
        } else {
            updateDaysInRowUseCase.execute()
            addStatProgramsCompleteUseCase.execute(1)
            // Example: daysCount 7, dayId 3, currentDay 3 → currentDay 4. Replaying day 2 while
            // currentDay is 4 keeps 4.
            if (planProgress.currentDay != currentProgram.dayId) planProgress
            else planProgress.copy(currentDay = planProgress.currentDay + 1)
        }
        // Saved before CloseScreen, so if saving throws the coroutine stops and the screen never
        // closes.
        updatePlanProgressUseCase.execute(planProgress)
        produceEvent(Event.CloseScreen)
    }
}
