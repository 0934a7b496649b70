@file:JvmName("PlanDetailsModuleKt")

package com.dalbeto.yogawl.presentation.screen.plan.details

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The view model receives the program id as a parameter
val planDetailsModule = module(
    createdAtStart = false,
    override = false,
    moduleDeclaration = {
            // Lookup must pass the program id as the first parameter, or destructuring it fails.
            // The other three dependencies are resolved from existing Koin definitions.
            viewModel { (programId: Long) ->
                PlanDetailsViewModel(
                    programId,
                    get(),
                    get(),
                    get()
                )
            }
    }
)
