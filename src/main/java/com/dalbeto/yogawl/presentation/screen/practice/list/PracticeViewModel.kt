/*
 * Loads the single-day programs from the repository into state, and narrows the shown list by the
 * checked levels in the filter dialog. Two lists are kept: originalList holds the full data, and
 * every filter pass starts from it, while list is what the screen shows. Events report loading
 * progress and ask the screen to open the filter dialog with the current options or to open a
 * program's details.
 */
package com.dalbeto.yogawl.presentation.screen.practice.list

import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import app.content.update.PracticeRepository

class PracticeViewModel(
    appContentRepository: PracticeRepository
) : StatefulViewModel<PracticeViewModel.State, PracticeViewModel.Event>(State()) {

    init {
        produceEvent(Event.ContentIsLoading)

        // Empty emissions are ignored, so no ContentIsLoaded is sent and the state is left
        // unchanged.
        appContentRepository.singleDayPrograms.safeObserve { programList ->
            if (programList.isNotEmpty()) {
                produceEvent(Event.ContentIsLoaded)
                // Sets both lists to the new data, so any filtered list is replaced by the full
                // one while filterOptions is kept as it was.
                produceState(currentState.copy(list = programList, originalList = programList))
            }
        }
    }

    fun filterFabClicked() {
        produceEvent(Event.OpenFilterDialog(currentState.filterOptions))
    }

    /**
     * Example: if only level A is checked, only programs whose level is A are kept; if nothing is
     * checked, every program is kept.
     */
    fun filterPoses(filter: ProgramListFilterOptions) {
        val resultPoseList = mutableListOf<Program>()

        currentState.originalList.forEach { pose ->
            val checkedLevelList = filter.levelList.filter { level -> level.isChecked }
            // With no level checked every program passes the filter
            val equalsCategory = if (checkedLevelList.isNotEmpty()) checkedLevelList.map { it.level }.contains(pose.level) else true

            if (equalsCategory) resultPoseList.add(pose)
        }

        // Stores the applied filter so that filterFabClicked reopens the dialog with these same
        // choices.
        produceState(currentState.copy(list = resultPoseList, filterOptions = filter))
    }

    fun openDetailsClicked(program: Program) {
        produceEvent(Event.OpenProgramDetailsScreen(program))
    }

    sealed class Event {
        data class OpenFilterDialog(val filterOptions: ProgramListFilterOptions) : Event()
        data class OpenProgramDetailsScreen(val program: Program) : Event()
        object ContentIsLoaded : Event()
        object ContentIsLoading : Event()
    }

    data class State(
        val list: List<Program> = emptyList(),
        val originalList: List<Program> = emptyList(),
        val filterOptions: ProgramListFilterOptions = ProgramListFilterOptions()
    )

}
