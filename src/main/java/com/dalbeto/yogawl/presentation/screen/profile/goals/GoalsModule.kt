/*
 * Koin module declaring how GoalsViewModel is built and injected.
 */
package com.dalbeto.yogawl.presentation.screen.profile.goals

import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val goalsModule = module {
    viewModel {
        // Each instance gets a new SharedState rather than one resolved from Koin.
        GoalsViewModel(
            get(),
            SharedState(),
            get(),
            "dashboard",
        )
    }
}
