/*
 * Koin module creating a MoreViewModel with no dependencies.
 */
package com.dalbeto.yogawl.presentation.screen.profile.more

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moreModule = module {
    viewModel {
        MoreViewModel()
    }
}
