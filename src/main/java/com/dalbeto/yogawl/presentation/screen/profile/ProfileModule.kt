package com.dalbeto.yogawl.presentation.screen.profile

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val profileModule = module {
    // ProfileViewModel is declared only inside the ProfileFragment scope, so it can be resolved
    // only while that scope is open.
    scope(named<ProfileFragment>()) {
        viewModel {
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
}
