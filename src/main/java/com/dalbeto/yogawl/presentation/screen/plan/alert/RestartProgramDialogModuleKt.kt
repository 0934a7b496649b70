@file:JvmName("RestartProgramDialogModuleKt")

package com.dalbeto.yogawl.presentation.screen.plan.alert

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val RestartProgramDialogModule = module {
    // Must stay inside the fragment scope to match its lifecycleScope.viewModel lookup.
    scope<RestartProgramDialogFragment> {
        viewModel { RestartProgramDialogViewModel() }
    }
}
