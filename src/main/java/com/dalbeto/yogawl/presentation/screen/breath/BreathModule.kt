/*
 * Koin module that supplies BreathViewModel for the breath screen.
 */
package com.dalbeto.yogawl.presentation.screen.breath

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val breathModule = module {
    // Each get() asks Koin for one constructor argument, chosen by type.
    viewModel { BreathViewModel(get(), get(), get(), get()) }
}
