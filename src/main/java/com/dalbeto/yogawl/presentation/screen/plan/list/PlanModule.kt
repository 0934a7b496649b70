package com.dalbeto.yogawl.presentation.screen.plan.list

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val planModule = module {

    // Both constructor arguments are resolved by type from Koin.
        viewModel {
            PlanViewModel(get(), get())
        }
}
