/*
 * Holds the typed user name as state and enables the shared continue button once the name has at
 * least MINIMAL_NAME_LENGTH characters. The title and button label come from remote config.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.presentation.onboard.SharedState

class NameViewModel(
    safeConfig: RemoteConfigStore,
    private val sharedState: SharedState,
    private val storage: PreferencesStorage
) : ViewModel() {

    val title = safeConfig.getTitle(OnboardingStep.Name.name)
    val button =
        safeConfig.getConfig(OnboardingStep.Name.name).getString(ConfigKey.BUTTON.fieldName)

    var name by mutableStateOf(storage.userName)

    private fun isInputValid(): Boolean {
        return name.length >= MINIMAL_NAME_LENGTH
    }

    fun changeButtonState() {
        sharedState.isButtonActive.value = isInputValid()
    }

    /**
     * Every keystroke is shown on screen, but storage changes only for valid names. Typing "A"
     * displays it and disables the button while storage keeps the previous name.
     */
    fun setUserName(changingValue: String) {
        name = changingValue
        changeButtonState()
        if (isInputValid()) storage.userName = changingValue
    }

    companion object {
        const val MINIMAL_NAME_LENGTH = 2
    }
}
