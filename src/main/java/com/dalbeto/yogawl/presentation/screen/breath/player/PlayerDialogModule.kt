/*
 * Registers the player dialog's view model with Koin, so the fragment's viewModel delegate can
 * build it.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val playerDialogModule = module {
    // Koin supplies both constructor arguments.
    viewModel { PlayerDialogViewModel(get(), get()) }
}
