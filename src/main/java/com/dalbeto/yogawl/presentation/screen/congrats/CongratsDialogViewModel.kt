/*
 * Holds the congrats dialog's state and events. On creation it marks the achievement as complete
 * through a use case and publishes the achievement's image and title as state. It then turns
 * button clicks into one-shot navigation events.
 */
package com.dalbeto.yogawl.presentation.screen.congrats

import androidx.lifecycle.viewModelScope
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import kotlinx.coroutines.launch
import app.ui.StatefulViewModel
import usecase.UpdateAchievementsCompleteUseCase

class CongratsDialogViewModel(
    private val updateAchievementsCompleteUseCase: UpdateAchievementsCompleteUseCase,
    private val achievementListItem: AchievementListItem
) : StatefulViewModel<CongratsDialogViewModel.State, CongratsDialogViewModel.Event>(State()) {

    init {
        // The update runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { updateAchievementsCompleteUseCase.execute(achievementListItem.id) }
        produceState(
            State(
                achievementListItem.drawableResId,
                achievementListItem.titleResId
            )
        )
    }

    sealed class Event {
        object AchievementsScreen: Event()
        object NavigateUp: Event()
    }

    /**
     * Defaults are null, so the initial State passed to the superclass shows nothing until init
     * produces the real values.
     */
    data class State(
        val drawableResId: Int? = null,
        val titleResId: Int? = null
    )

    fun gotItClicked() = produceEvent(Event.NavigateUp)

    fun openAchievementsScreen() = produceEvent(Event.AchievementsScreen)
}
