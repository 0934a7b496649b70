/*
 * Backs the gender onboarding step: the title and option labels come from remote config beside
 * three fixed icons, and loadDetailsToUi runs once those are set. Each pick goes through
 * saveSelection, which defers to the base class, stores it as genderIndex and tracks a tap event.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon

import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableTextIconVM
import com.dalbeto.yogawl.presentation.onboard.toList
import app.storage.PreferencesStorage
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class GenderViewModel(config : RemoteConfigStore,
                      sharedState: SharedState,
                      private val storage : PreferencesStorage) : SelectableTextIconVM(sharedState)
{

    override val title : String = config.getTitle(OnboardingStep.Gender.name)
    override val textList = config.getConfig(OnboardingStep.Gender.name)
        .getString(ConfigKey.LIST.fieldName).toList()

    override val icons = listOf(R.drawable.ic_gender_male, R.drawable.ic_gender_female, R.drawable.ic_gender_other)

    /**
     * Placed after textList and icons so that both are initialized when this block runs.
     */
    init {
        loadDetailsToUi()
    }

    override fun retrieveIndex(): Int = storage.genderIndex

    override fun saveSelection(index: Int)
    {
        super.saveSelection(index)
        storage.genderIndex = index
        // index must be a valid buttonConstants position, since the event label is looked up
        // there.
        track {
            data.section("onboard").section("gender").section(buttonConstants[index]).getString("tap")
        }
    }
}
