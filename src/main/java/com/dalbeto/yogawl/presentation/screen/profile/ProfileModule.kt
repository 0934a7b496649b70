package com.dalbeto.yogawl.presentation.screen.profile

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ProfileModule = module {
    // ProfileViewModel is declared only inside the ProfileFragment scope, so it can be resolved
    // only while that scope is open.
    scope(named<ProfileFragment>()) {
        viewModel {
            ProfileViewModel(
                preferences = get(),
                practiceRepository = get(),
                goalsStorage = get(),
                progressStorage = get(),
                achievementManager = get(),
                achievementListMapper = get(),
                congratsResolver = get(),
                planProgressStorage = get(),
            )
        }
    }
}
