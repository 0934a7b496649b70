package com.dalbeto.yogawl.presentation.screen.practice.list

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import app.content.update.PracticeRepository

val practiceModule = module {
    viewModel { PracticeViewModel(get<PracticeRepository>()) }
}
