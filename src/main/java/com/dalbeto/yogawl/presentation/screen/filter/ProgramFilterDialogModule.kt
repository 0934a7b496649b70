/*
 * Registers with Koin a ProgramFilterDialogViewModel factory that takes the caller's filter
 * options as a parameter and gets the repository through get().
 */
package com.dalbeto.yogawl.presentation.screen.filter

import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val programFilterDialogModule = module {
        viewModel { (filterOptions: ProgramListFilterOptions) ->
            ProgramFilterDialogViewModel(
                filterOptions,
                get(),
            )
        }
}
