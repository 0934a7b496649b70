/*
 * Declares a Koin module that provides ProfileViewModel through the viewModel DSL.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileModule = module {
    viewModel {
        // Each named argument is resolved by type via get(), and a missing definition throws when
        // the view model is created.
        ProfileViewModel(
            appDataStorage = get(),
            appContentRepository = get(),
            programGoalsStorage = get(),
            statisticsStorage = get(),
            achievementManager = get(),
            achievementGroupMapper = get(),
            resetDaysInRowUseCase = get(),
            planProgressStorage = get(),
        )
    }
}
