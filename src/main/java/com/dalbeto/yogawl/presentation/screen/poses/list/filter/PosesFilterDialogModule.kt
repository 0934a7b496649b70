/*
 * Koin registration for the filter dialog view model: filter options arrive as a runtime
 * parameter, the other dependency through get().
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.filter

import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val filterDialogModule = module {
        viewModel { (filterOptions: PosesListFilterOptions) -> PosesFilterDialogViewModel(filterOptions, get()) }
}
