package com.dalbeto.yogawl.presentation.screen.breath.player

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val playerDialogModule = module {
    // The view model lives in this fragment's scope; Koin supplies both constructor arguments.
    scope<PlayerDialogFragment> {
        viewModel { PlayerDialogViewModel(get(), get()) }
    }
}
