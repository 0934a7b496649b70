package com.dalbeto.yogawl.presentation.screen.player.countdown

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declared inside the CountdownFragment scope, so only that fragment's scope can resolve it.
 */
val countdownModule = module {
    scope<CountdownFragment> {
        viewModel { CountdownViewModel() }
    }
}
