package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc

import analytics.TokenScope
import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableDescriptionTextVM
import events.eventName
import app.storage.PreferencesStorage
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class FlexibilityViewModel(sharedState : SharedState,
                           private val config : RemoteConfigStore,
                           private val storage : PreferencesStorage)
    : SelectableDescriptionTextVM(sharedState)
{

    private val title : String = config.getTitle(OnboardingStep.Flexibility.name)

    /**
     * The options must be loaded before the stored index is restored, so the restored index points
     * at a row that exists.
     */
    init {
        fetchRemoteList()
        setSelectedIndex(retrieveIndex())
    }

    /**
     * Each LIST entry becomes a (TEXT, SUBTEXT) pair, added in config order. A row's position is
     * the index that gets saved.
     */
    private fun fetchRemoteList() = config.getConfig(OnboardingStep.Flexibility.name)
        .getArray(ConfigKey.LIST.fieldName).forEachItem { array ,i ->
            with(array.getPair(i))
            {
                getUiData().add(Pair(getString(ConfigKey.TEXT.fieldName), getString(ConfigKey.SUBTEXT.fieldName)))
            }
        }

    override fun getTitle(): String = title

    override fun retrieveIndex(): Int = storage.flexibilityIndex

    override fun saveSelection(index: Int)
    {
        super.saveSelection(index)
        storage.flexibilityIndex = index
        // The label is taken from buttonConstants by position, so every offered index needs an
        // entry there.
        track {
            (tokens.lookup("onboard") as TokenScope).eventName("flexibility", buttonConstants[index], "tap")
        }
    }
}
