package com.dalbeto.yogawl.presentation.screen.practice.list

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import app.content.update.PracticeRepository

val practiceModule = module {
    // The view model is defined at the root, where PracticeFragment's by viewModel() looks.
        viewModel { PracticeViewModel(get<PracticeRepository>()) }
}
