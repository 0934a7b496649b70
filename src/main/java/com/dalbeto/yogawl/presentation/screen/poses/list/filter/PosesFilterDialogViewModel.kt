/*
 * Backs the poses filter dialog. It keeps the chosen filter options in state, fills the level and
 * tag choices from the repository's level and tag streams, and lets the dialog toggle, clear and
 * apply them. Each click handler reads currentState, changes checked flags and produces a new
 * state. Applying sends the current options back in a SetResultAndClose event.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.filter

import app.content.update.PracticeRepository
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterLevel
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterTag
import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions

/**
 * The passed filter options become the starting state, and both adapter lists stay empty until the
 * repository emits.
 */
class PosesFilterDialogViewModel(
    filterOptions: PosesListFilterOptions,
    appContentRepository: PracticeRepository,
) : StatefulViewModel<PosesFilterDialogViewModel.State, PosesFilterDialogViewModel.Event>(
    State(filterOptions)
) {

    data class State(
        val posesListFilterOptions: PosesListFilterOptions,
        val adapterLevelList: List<AdapterLevel> = emptyList(),
        val adapterTagList: List<AdapterTag> = emptyList(),
    )

    sealed class Event {
        data class SetResultAndClose(val posesListFilterOptions: PosesListFilterOptions) : Event()
    }

    init {
        // An emission of levels replaces the level choices with fresh unchecked items, dropping
        // any earlier check marks in adapterLevelList.
        this.safeObserve(appContentRepository.levels) { levels ->
            val levelList = levels.map { level ->
                AdapterLevel(
                    level = level,
                    isChecked = false,
                )
            }

            this.produceState(this.currentState.copy(adapterLevelList = levelList))
            // Without preselected levels the filter starts from the full lists
            if (this.currentState.posesListFilterOptions.levelList.isNullOrEmpty()) {
                // The rebuild takes whichever adapter lists have arrived so far. If levels come
                // first, the options hold an empty tag list until the tags observer runs.
                this.produceState(
                    this.currentState.copy(
                        posesListFilterOptions =
                            PosesListFilterOptions(this.currentState.adapterLevelList, this.currentState.adapterTagList),
                    )
                )
            }
        }

        // Mirrors the levels observer. When the tag selection is empty, it also rebuilds the level
        // part of the options from adapterLevelList.
        this.safeObserve(appContentRepository.tags) { tags ->
            val tagsList = tags.map { tag ->
                AdapterTag(
                    tag = tag,
                    isChecked = false,
                )
            }

            this.produceState(this.currentState.copy(adapterTagList = tagsList))
            // Without preselected tags the filter starts from the full lists
            if (this.currentState.posesListFilterOptions.tagsList.isNullOrEmpty()) {
                this.produceState(
                    this.currentState.copy(
                        posesListFilterOptions =
                            PosesListFilterOptions(this.currentState.adapterLevelList, this.currentState.adapterTagList),
                    )
                )
            }
        }
    }

    fun applyClicked() {
        this.produceEvent(Event.SetResultAndClose(this.currentState.posesListFilterOptions))
    }

    fun clearClicked() {
        // apply clears isChecked on the existing items and returns them, so the new lists hold the
        // same objects. For example, two checked levels come back as the same two levels, both
        // unchecked.
        val posesListFilterOptions = this.currentState.posesListFilterOptions.copy(
            levelList = this.currentState.posesListFilterOptions.levelList.map { level ->
                level.apply { this.isChecked = false }
            },
            tagsList = this.currentState.posesListFilterOptions.tagsList.map { tag ->
                tag.apply { this.isChecked = false }
            }
        )

        this.produceState(this.currentState.copy(posesListFilterOptions = posesListFilterOptions))
    }

    fun levelClicked(adapterLevel: AdapterLevel) {
        val levelList = this.currentState.posesListFilterOptions.levelList
        // Items are matched by level value and take the clicked item's isChecked, set in place
        // before copy wraps the same list. The !! throws if no entry has that level.
        levelList.find { level -> level.level == adapterLevel.level }!!.isChecked = adapterLevel.isChecked
        val posesListFilterOptions = this.currentState.posesListFilterOptions.copy(
            levelList = levelList
        )

        this.produceState(this.currentState.copy(posesListFilterOptions = posesListFilterOptions))
    }

    fun tagClicked(adapterTag: AdapterTag) {
        val tagsList = this.currentState.posesListFilterOptions.tagsList
        // Same in-place update for tags, matched by tag value, with the same throw when no entry
        // matches.
        tagsList.find { tag -> tag.tag == adapterTag.tag }!!.isChecked = adapterTag.isChecked
        val posesListFilterOptions = this.currentState.posesListFilterOptions.copy(
            tagsList = tagsList
        )

        this.produceState(this.currentState.copy(posesListFilterOptions = posesListFilterOptions))
    }
}
