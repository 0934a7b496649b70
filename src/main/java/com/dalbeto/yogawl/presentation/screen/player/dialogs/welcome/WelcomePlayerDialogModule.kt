package com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Модуль DI для
 * [WelcomePlayerDialogFragment] и [WelcomePlayerDialogViewModel]
 */
val welcomePlayerDialogModule = module {
    // The view model is registered inside this fragment's scope.
    scope<WelcomePlayerDialogFragment> {
        viewModel { WelcomePlayerDialogViewModel() }
    }
}
