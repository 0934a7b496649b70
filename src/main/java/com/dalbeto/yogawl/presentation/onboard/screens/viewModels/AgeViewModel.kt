/*
 * Keeps the age chosen on an onboarding screen as Compose state, writes each choice straight to
 * preferences storage, and reads the screen title from remote config.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage

class AgeViewModel(
    private val storage: PreferencesStorage,
    private val config: RemoteConfigStore
) : ViewModel() {

    var selectedAge by mutableStateOf(storage.age)

    fun getTitle(key: String) = config.getConfig(key)
        .getString(ConfigKey.TITLE.fieldName)


    fun setAge(id: Int) {
        selectedAge = id
        storage.age = id
    }

    /**
     * Re-reads storage so this state picks up age changes written elsewhere, such as by
     * AttentionViewModel.correctAge.
     */
    fun update() {
        selectedAge = storage.age
    }
}
