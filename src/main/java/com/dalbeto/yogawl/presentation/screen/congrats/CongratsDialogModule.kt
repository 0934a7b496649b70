/*
 * Registers a Koin view model factory for the congrats dialog, taking the achievement as a runtime
 * parameter and the use case from the container.
 */
package com.dalbeto.yogawl.presentation.screen.congrats

import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val congratsDialogModule = module {
    viewModel { (achievementListItem: AchievementListItem) ->
        CongratsDialogViewModel(
            updateAchievementsCompleteUseCase = get(),
            achievementListItem = achievementListItem
        )
    }
}
