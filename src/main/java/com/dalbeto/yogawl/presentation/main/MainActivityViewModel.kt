/*
 * Turns achievements emitted by a CompletedWatcher into one-shot dialog events while displaying is
 * enabled. The activity switches the observer on and off with
 * canDisplayAchievementUnlockedDialogs; each new Achievement is mapped to a list item and produced
 * as ShowAchievementUnlockedDialog, and the observer is detached again when the view model is
 * cleared.
 */
package com.dalbeto.yogawl.presentation.main

import androidx.lifecycle.Observer
import app.achievement.mapping.AchievementListMapper
import app.ui.StatefulViewModel
import achievement.Achievement
import achievement.CompletedWatcher
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class MainActivityViewModel(
    private val achievementCompletedWatcher: CompletedWatcher,
    private val achievementGroupMapper: AchievementListMapper
) : StatefulViewModel<MainActivityViewModel.State, MainActivityViewModel.Event>(State()) {

    private var lastShownAchievement: Achievement? = null

    // Turns every unlocked achievement into a dialog event
    val achievementUnlockedObserver = Observer<Achievement> {
        // observeForever hands a newly added observer the current value at once, so re-enabling
        // would repeat the last dialog; the identity check drops that same instance.
        if (it === lastShownAchievement) return@Observer
        lastShownAchievement = it
        val achievementUi = achievementGroupMapper.map(it)
        produceEvent(Event.ShowAchievementUnlockedDialog(achievementUi))
    }

    fun canDisplayAchievementUnlockedDialogs(canDisplay: Boolean) {
        // Adding the same observer again while it is already observing forever is ignored by
        // LiveData, and removing one that is absent does nothing.
        if (canDisplay) achievementCompletedWatcher.achievements.observeForever(achievementUnlockedObserver)
        else achievementCompletedWatcher.achievements.removeObserver(achievementUnlockedObserver)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this removal the watcher would
        // keep this view model reachable and keep producing events.
        achievementCompletedWatcher.achievements.removeObserver(achievementUnlockedObserver)
        super.onCleared()
    }

    class State

    sealed class Event {
        data class ShowAchievementUnlockedDialog(val achievement: AchievementListItem) : Event()
    }
}
