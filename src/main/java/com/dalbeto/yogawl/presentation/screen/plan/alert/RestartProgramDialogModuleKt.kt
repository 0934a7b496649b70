@file:JvmName("RestartProgramDialogModuleKt")

package com.dalbeto.yogawl.presentation.screen.plan.alert

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val restartProgramDialogModule = module {
    // At the root, where the fragment's by viewModel() looks.
        viewModel { RestartProgramDialogViewModel() }
}
