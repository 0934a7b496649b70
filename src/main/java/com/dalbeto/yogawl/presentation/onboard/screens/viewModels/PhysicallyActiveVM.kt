/*
 * Runs the onboarding question about how physically active the user is. The title and the answer
 * list come from the PhysicallyActive step of remote config. At creation, the stored answer index
 * is loaded into the SelectableTextVM state. Each new selection is saved to preferences and sent
 * to analytics.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import analytics.buttonConstants
import analytics.track
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableTextVM
import com.dalbeto.yogawl.presentation.onboard.toList

class PhysicallyActiveVM(
    sharedState: SharedState,
    remoteConfig: RemoteConfigStore,
    private val appStorage: PreferencesStorage,
) : SelectableTextVM(sharedState) {

    override val title: String = remoteConfig.getTitle(OnboardingStep.PhysicallyActive.name)
    /**
     * The LIST field holds one string, which toList turns into the shown answers.
     */
    override val textList = remoteConfig.getConfig(OnboardingStep.PhysicallyActive.name)
        .getString(ConfigKey.LIST.fieldName).toList()

    /**
     * Property initializers run before this block, so title and textList are already set when
     * loading starts.
     */
    init {
        loadDetailsToUi()
    }

    override fun retrieveIndex(): Int = appStorage.physicallyActiveIndex

    override fun saveSelection(index: Int) {
        super.saveSelection(index)
        appStorage.physicallyActiveIndex = index
        track {
            // The analytics path ends in the buttonConstants entry at the same index as the chosen
            // answer.
            data.section("onboard").section("physicallyactive").section(buttonConstants[index]).getString("tap")
        }
    }
}
