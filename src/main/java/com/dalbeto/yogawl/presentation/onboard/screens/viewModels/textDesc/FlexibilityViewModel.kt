/*
 * Backs the flexibility onboarding step: on construction it reads the step's title and a list of
 * text/subtext pairs from remote config, then restores the stored choice from preferences. Each
 * later pick goes through saveSelection, which passes it to the base class, persists it as
 * flexibilityIndex and tracks a tap event.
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

class FlexibilityViewModel(sharedState : SharedState,
                           private val config : RemoteConfigStore,
                           private val storage : PreferencesStorage)
    : SelectableDescriptionTextVM(sharedState)
{

    override val title : String = config.getTitle(OnboardingStep.Flexibility.name)

    init {
        // Appends one (TEXT, SUBTEXT) pair per config array item to uiData, in array order, before
        // the saved index is restored.
        fetchRemoteList()
        selectedIndex = retrieveIndex()
    }

    private fun fetchRemoteList() = config.getConfig(OnboardingStep.Flexibility.name)
        .getArray(ConfigKey.LIST.fieldName).forEachItem { i ->
            with(getPair(i))
            {
                uiData.add(Pair(getString(ConfigKey.TEXT.fieldName), getString(ConfigKey.SUBTEXT.fieldName)))
            }
        }

    override fun retrieveIndex(): Int = storage.flexibilityIndex

    override fun saveSelection(index: Int)
    {
        super.saveSelection(index)
        // Persisted so retrieveIndex returns this choice the next time the view model is built.
        storage.flexibilityIndex = index
        track {
            // index must be a valid buttonConstants position, since the tap label is looked up
            // there.
            data.section("onboard").section("flexibility").section(buttonConstants[index]).getString("tap")
        }
    }
}
