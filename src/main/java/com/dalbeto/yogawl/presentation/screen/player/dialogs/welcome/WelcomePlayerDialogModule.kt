package com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Модуль DI для
 * [WelcomePlayerDialogFragment] и [WelcomePlayerDialogViewModel]
 */
val welcomePlayerDialogModule = module {
    viewModel { WelcomePlayerDialogViewModel() }
}
