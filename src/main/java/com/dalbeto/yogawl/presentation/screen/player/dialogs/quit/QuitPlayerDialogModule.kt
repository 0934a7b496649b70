/*
 * Registers a Koin view model factory so the quit dialog can obtain its QuitPlayerDialogViewModel.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.quit

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val quitPlayerDialogModule: Module = module {
    viewModel {
        QuitPlayerDialogViewModel()
    }
}
