/*
 * Registers PracticeDetailsViewModel in Koin, with programId supplied by the caller and the
 * repository resolved through get().
 */
package com.dalbeto.yogawl.presentation.screen.practice.details

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val practiceDetailsModule = module {
        viewModel { (programId: Long) ->
            PracticeDetailsViewModel(programId, get())
        }
}
