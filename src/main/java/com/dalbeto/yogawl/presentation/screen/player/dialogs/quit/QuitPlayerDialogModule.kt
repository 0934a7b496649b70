package com.dalbeto.yogawl.presentation.screen.player.dialogs.quit

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val quitPlayerDialogModule: Module = module {
    // Tied to the fragment's scope, so the fragment resolves it through getLifecycleScope.
    scope<QuitPlayerDialogFragment> {
        viewModel {
            QuitPlayerDialogViewModel()
        }
    }
}
