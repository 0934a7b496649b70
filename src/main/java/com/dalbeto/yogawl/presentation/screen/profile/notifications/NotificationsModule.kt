package com.dalbeto.yogawl.presentation.screen.profile.notifications

import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.RemindersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module {
    // The fixed "dashboard" string is passed as the fourth constructor argument.
    viewModel {
        RemindersViewModel(
            get<RemoteConfigStore>(),
            get<PreferencesStorage>(),
            get(),
            "dashboard"
        )
    }
}
