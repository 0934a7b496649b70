package com.dalbeto.yogawl.presentation.screen.breath

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val breathModule = module {
    // Resolvable only from a BreathFragment's Koin scope.
    scope<BreathFragment> {
        // Each get() is resolved by parameter type from Koin.
        viewModel { BreathViewModel(get(), get(), get(), get()) }
    }
}
