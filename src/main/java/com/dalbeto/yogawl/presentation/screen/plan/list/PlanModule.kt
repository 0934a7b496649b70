package com.dalbeto.yogawl.presentation.screen.plan.list

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val PlanModule = module {

    // Scoped to PlanFragment. Both constructor arguments are resolved by type from Koin.
    scope<PlanFragment> {
        viewModel {
            PlanViewModel(get(), get())
        }
    }
}
