/*
 * Backs the stamina onboarding step: the title and a list of text/subtext pairs come from remote
 * config, and the stored choice is restored from preferences once that list is built. Each later
 * pick goes through saveSelection, which passes it to the base class, stores it as staminaIndex
 * and tracks a tap event.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc

import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableDescriptionTextVM
import app.storage.PreferencesStorage
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class StaminaViewModel(sharedState: SharedState,
                       private val config : RemoteConfigStore,
                       private val storage : PreferencesStorage)
    : SelectableDescriptionTextVM(sharedState)
{

    override val title : String = config.getTitle(OnboardingStep.Stamina.name)

    init {
        fetchRemoteList()
        selectedIndex = retrieveIndex()
    }

    /**
     * Called only from init, so uiData gets one (TEXT, SUBTEXT) pair per config item.
     */
    private fun fetchRemoteList() = config.getConfig(OnboardingStep.Stamina.name)
        .getArray(ConfigKey.LIST.fieldName).forEachItem { i ->
            with(getPair(i))
            {
                uiData.add(Pair(getString(ConfigKey.TEXT.fieldName), getString(ConfigKey.SUBTEXT.fieldName)))
            }
        }

    override fun retrieveIndex(): Int = storage.staminaIndex

    override fun saveSelection(index: Int)
    {
        super.saveSelection(index)
        // Persisted so retrieveIndex gives this choice back when the view model is recreated.
        storage.staminaIndex = index
        track {
            data.section("onboard").section("stamina").section(buttonConstants[index]).getString("tap")
        }
    }
}
