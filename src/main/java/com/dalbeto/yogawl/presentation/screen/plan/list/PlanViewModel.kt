/*
 * Keeps the plan list screen's state: the full loaded list, the filtered list on show, and the
 * current filter options. It also emits one-off events for loading, opening a plan and opening the
 * filter. On creation it emits ContentIsLoading and observes the repository's programs. It keeps
 * only programs with more than one day, passes them through the goals storage, then emits
 * ContentIsLoaded and stores the result as both lists. filterPoses always rebuilds the list on
 * show from the full list.
 */
package com.dalbeto.yogawl.presentation.screen.plan.list

import app.content.update.PracticeRepository
import app.storage.ProgramGoalsStorage
import app.ui.StatefulViewModel
import app.ui.launch
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions

class PlanViewModel(
    appContentRepository: PracticeRepository,
    programGoalsStorage: ProgramGoalsStorage
) :
    StatefulViewModel<PlanViewModel.State, PlanViewModel.Event>(
        State()) {

    data class State(
        val programList: List<Program> = emptyList(),
        val originalProgramList: List<Program> = emptyList(),
        val filterOptions: ProgramListFilterOptions = ProgramListFilterOptions()
    )

    sealed class Event {
        object ContentIsLoading : Event()
        object ContentIsLoaded : Event()

        data class OpenPlanProgramDetailsScreen(val program: Program) : Event()
        data class OpenFilter(val filterOptions: ProgramListFilterOptions) : Event()
    }

    init {
        produceEvent(Event.ContentIsLoading)

        safeObserve(appContentRepository.programs) { list ->
            launch {
                // An empty emission is skipped, so ContentIsLoaded is not produced until a
                // non-empty list arrives.
                if (list.isEmpty()) return@launch
                // Single-day programs are dropped; for programs with 1, 5 and 7 days, the 5-day
                // and 7-day ones remain.
                val plansWithManyDays = list.filter { it.days.size > 1 }
                val plans = programGoalsStorage.getProgramsByGoals(plansWithManyDays)
                produceEvent(Event.ContentIsLoaded)
                // Both lists get the same result, so later filtering starts from the full
                // goal-filtered set.
                produceState(
                    currentState.copy(
                        originalProgramList = plans,
                        programList = plans
                    )
                )
            }
        }
    }

    fun filterFabClicked() {
        // The current options are sent so that the filter screen reopens with the last selection.
        produceEvent(Event.OpenFilter(currentState.filterOptions))
    }

    fun filterPoses(filter: ProgramListFilterOptions) {
        // The filter reads originalProgramList, not programList, so successive filters replace
        // each other instead of narrowing further.
        val poses = currentState.originalProgramList.filter {
            // When no level is checked, every program passes. With two levels checked, only
            // programs at one of those levels remain.
            if (filter.levelList.any { level -> level.isChecked }) {
                filter.levelList.filter { level -> level.isChecked }.map { it.level }
                    .contains(it.level)
            } else {
                true
            }
        }
        produceState(
            currentState.copy(
                programList = poses,
                filterOptions = filter
            )
        )
    }

    fun openProgram(program: Program) {
        produceEvent(Event.OpenPlanProgramDetailsScreen(program))
    }
}
