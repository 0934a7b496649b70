package com.dalbeto.yogawl.presentation.screen.poses.list

import app.content.update.PracticeRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Registers PosesListViewModel; each lookup builds a new one with the PracticeRepository
val posesListModule = module {
    viewModel {
        PosesListViewModel(get<PracticeRepository>())
    }
}
