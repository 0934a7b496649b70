/*
 * Holds the filter dialog's level list, where each level carries a checked flag. The list comes
 * from the passed options, or from the repository's level stream when none were passed. Level and
 * clear clicks each emit a new State, and apply sends an ApplyFilter event with the current
 * options.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterLevel
import app.content.update.PracticeRepository
import app.ui.StatefulViewModel

class ProgramFilterDialogViewModel(
    filterOptions: ProgramListFilterOptions,
    appContentRepository: PracticeRepository,
) : StatefulViewModel<ProgramFilterDialogViewModel.State, ProgramFilterDialogViewModel.Event>(
    ProgramFilterDialogViewModel.State(filterOptions),
) {
    init {
        // Fill the level list from the repository only when no levels were passed in
        safeObserve(appContentRepository.levels) { levels ->
            val levelList = currentState.programListFilterOptions.levelList

            // Once the list is non-empty, later repository emissions are ignored, so levels that
            // are already present keep their checked flags.
            if (levelList.isNullOrEmpty()) {
                produceState(
                    currentState.copy(
                        ProgramListFilterOptions(
                            levelList = levels.map { level ->
                                AdapterLevel(level, false)
                            },
                        ),
                    ),
                )
            }
        }
    }

    fun applyButtonClicked() {
        produceEvent(
            Event.ApplyFilter(
                filterOptions = currentState.programListFilterOptions,
            ),
        )
    }

    fun clearButtonClicked() {
        // Sets isChecked to false on the existing AdapterLevel objects; map returns a new list
        // that holds those same objects.
        val newOptions = currentState.programListFilterOptions.copy(
            levelList = currentState.programListFilterOptions.levelList.map { level ->
                level.isChecked = false

                level
            },
        )

        produceState(
            currentState.copy(
                programListFilterOptions = newOptions,
            ),
        )
    }

    /**
     * Copies the clicked item's checked flag onto the entry with the same level, then wraps the
     * same list in new options and a new State.
     */
    fun levelClicked(adapterLevel: AdapterLevel) {
        val programListFilterOptions = currentState.programListFilterOptions
        val levelList = currentState.programListFilterOptions.levelList

        // !! throws when no entry matches, for example while the list is still empty because the
        // repository has not yet emitted.
        levelList.find { level -> level.level == adapterLevel.level }!!.isChecked = adapterLevel.isChecked

        val newOptions = programListFilterOptions.copy(
            levelList = levelList,
        )

        produceState(
            currentState.copy(
                programListFilterOptions = newOptions,
            ),
        )
    }

    sealed class Event {
        data class ApplyFilter(
            val filterOptions: ProgramListFilterOptions,
        ) : Event()
    }

    data class State(
        val programListFilterOptions: ProgramListFilterOptions,
    )
}
