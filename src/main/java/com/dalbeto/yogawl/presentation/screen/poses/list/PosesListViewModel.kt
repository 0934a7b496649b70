/*
 * Turns the repository's pose stream into screen state and one-off events for the poses list. It
 * keeps the full list beside the shown list, so each filter call starts again from the full list
 * and filters never stack; loading and navigation are reported as events.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list

import app.content.update.PracticeRepository
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions

class PosesListViewModel(
    appContentRepository: PracticeRepository,
) : StatefulViewModel<PosesListViewModel.State, PosesListViewModel.Event>(initialState = State()) {

    init {
        produceEvent(Event.ContentIsLoading)
        // Empty emissions are skipped, so the screen stays loading until poses arrive; each later
        // non-empty emission resets both lists to the full set.
        safeObserve(appContentRepository.poses) { poses ->
            if (poses.isEmpty()) return@safeObserve
            produceEvent(Event.ContentIsLoaded)
            produceState(currentState.copy(posesList = poses, originalPosesList = poses))
        }
    }

    fun filterPosesList(filter: PosesListFilterOptions) {
        val selectedLevels = filter.levelList.filter { it.isChecked }.map { it.level }
        val selectedTags = filter.tagsList.filter { it.isChecked }.map { it.tag }

        // An empty selection means no restriction: with no levels checked every pose passes, and
        // with tags A and B checked a pose tagged only B passes, since one matching tag is enough.
        val filteredByLevel = currentState.originalPosesList
            .filter { element -> selectedLevels.isEmpty() || element.level in selectedLevels }

        val filteredByTags = filteredByLevel
            .filter { element -> selectedTags.isEmpty() || element.tags.any { it in selectedTags } }

        produceState(currentState.copy(
            posesList = filteredByTags,
            filterOptions = filter
        ))
    }

    fun openDetailsClicked(pose: Pose) {
        produceEvent(Event.OpenPoseDetailsScreen(pose))
    }

    fun openFilterDialogClicked() {
        produceEvent(Event.OpenFilterDialog(currentState.filterOptions))
    }

    data class State(
        var posesList: List<Pose> = emptyList(),
        val filterOptions: PosesListFilterOptions = PosesListFilterOptions(),
        var originalPosesList: List<Pose> = emptyList(),
    )

    sealed class Event {
        data class OpenPoseDetailsScreen(val pose: Pose) : Event()
        data class OpenFilterDialog(val filterOptions: PosesListFilterOptions) : Event()
        object ContentIsLoading : Event()
        object ContentIsLoaded : Event()

    }
}
