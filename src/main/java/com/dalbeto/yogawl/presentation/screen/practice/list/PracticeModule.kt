package com.dalbeto.yogawl.presentation.screen.practice.list

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import app.content.update.PracticeRepository

val PracticeModule = module {
    // The view model is defined inside PracticeFragment's scope, not globally.
    scope<PracticeFragment> {
        viewModel { PracticeViewModel(get<PracticeRepository>()) }
    }
}
