/*
 * Registers a Koin factory that builds each CountdownViewModel with no constructor arguments,
 * starting from its default state.
 */
package com.dalbeto.yogawl.presentation.screen.player.countdown

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val countdownModule = module {
    viewModel { CountdownViewModel() }
}
