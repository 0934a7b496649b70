/*
 * Holds the state of a pose details screen: the pose, which difficulty layer to show, which text
 * sections are expanded, and the poses used to resolve transitions. The three layer flags are set
 * once in the constructor. The init block keeps posesList in step with the repository.
 * createTransitionPosesList reads that list, so it only finds poses after the repository has
 * delivered them; before that it yields an empty list. Checkbox handlers each store a new copy of
 * the state, while back and related-pose clicks emit one-shot events.
 */
package com.dalbeto.yogawl.presentation.screen.poses.details

import app.content.update.PracticeRepository
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.Difficulty
import com.dalbeto.yogawl.domain.model.pose.Pose

class PoseDetailsViewModel(
    pose: Pose,
    appContentRepository: PracticeRepository
) : StatefulViewModel<PoseDetailsViewModel.State, PoseDetailsViewModel.Event>(
    State(
        pose = pose,
        isLayerBeginnerVisible = pose.level.priority == Difficulty.BEGINNER.ordinal.toLong(),
        isLayerAdvancedVisible = pose.level.priority == Difficulty.ADVANCED.ordinal.toLong(),
        isLayerIntermediateVisible = pose.level.priority == Difficulty.INTERMEDIATE.ordinal.toLong(),
    )
) {

    data class State(
        val transitionPosesList: List<Pose> = emptyList(),
        val posesList: List<Pose> = emptyList(),
        val isBenefitOpen: Boolean = false,
        val isCautionsOpen: Boolean = false,
        val isInstructionOpen: Boolean = false,
        val isLayerBeginnerVisible: Boolean,
        val isLayerAdvancedVisible: Boolean,
        val isLayerIntermediateVisible: Boolean,
        val pose: Pose,
    )

    sealed class Event {
        data class OpenPoseDetailsScreen(val pose: Pose) : Event()
        object CloseScreen : Event()
    }

    init {
        // Each emission replaces only posesList, so expanded sections and layer flags survive a
        // repository update.
        safeObserve(appContentRepository.poses) { posesList ->
            produceState(
                currentState.copy(posesList = posesList)
            )
        }
    }

    fun backClicked() {
        produceEvent(Event.CloseScreen)
    }

    fun benefitCheckboxChecked(isBenefitOpen: Boolean) {
        produceState(currentState.copy(isBenefitOpen = isBenefitOpen))
    }

    fun cautionsCheckboxChecked(isCautionsOpen: Boolean) {
        produceState(currentState.copy(isCautionsOpen = isCautionsOpen))
    }

    // Resolves the pose's transition ids against the loaded poses; unknown ids are skipped.
    fun createTransitionPosesList() {
        // Transition ids are converted with toLong to match Pose.id. The result follows
        // transitionsId order, and repeated ids repeat poses. For example, ids [3, 9] with only
        // pose 3 loaded give a list holding pose 3.
        produceState(currentState.copy(transitionPosesList = currentState.pose.transitionsId.mapNotNull { id -> currentState.posesList.find { it.id == id.toLong() } }))
    }

    fun instructionCheckboxChecked(isInstructionOpen: Boolean) {
        produceState(currentState.copy(isInstructionOpen = isInstructionOpen))
    }

    fun relatedPoseClicked(pose: Pose) {
        produceEvent(PoseDetailsViewModel.Event.OpenPoseDetailsScreen(pose))
    }
}
