/*
 * Loads the achievements once when the view model is created, maps each one through the list
 * mapper, orders them by completion and publishes the result as the only state change; a back
 * click emits a navigate-up event.
 */
package com.dalbeto.yogawl.presentation.screen.profile.achievements

import achievement.AchievementManager
import androidx.lifecycle.viewModelScope
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import kotlinx.coroutines.launch
import app.achievement.mapping.AchievementListMapper
import app.ui.StatefulViewModel

class AchievementsViewModel(
    private val achievementManager: AchievementManager,
    private val achievementGroupMapper: AchievementListMapper
) : StatefulViewModel<AchievementsViewModel.State, AchievementsViewModel.Event>(State()) {

    data class State(val listItems: List<AchievementListItem> = emptyList())

    init {
        viewModelScope.launch {
            val items = achievementManager.getAchievements().map { achievementGroupMapper.map(it) }
            // Uncompleted achievements go first
            val sortedItems = items.sortedBy { !it.isCompleted }
            produceState(State().copy(sortedItems))
        }
    }

    fun backClicked() {
        produceEvent(Event.NavigateUp)
    }

    sealed class Event {
        object NavigateUp : Event()
    }
}
