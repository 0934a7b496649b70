/*
 * Backs the target body type onboarding step: title and option labels come from remote config,
 * icons are three fixed drawables, and loadDetailsToUi runs once both are set. Each tap goes
 * through saveSelection, which stores bodyTypeIndex and tracks a tap event. Leaving the screen
 * sends one more event built from the final selectedIndex.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon

import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableTextIconVM
import com.dalbeto.yogawl.presentation.onboard.toList
import app.valvonor.ValvoNorManager
import app.storage.PreferencesStorage
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class BodyTypeVM(config : RemoteConfigStore,
                 sharedState: SharedState,
                 private val storage : PreferencesStorage) : SelectableTextIconVM(sharedState)
{
    override val title : String = config.getTitle(OnboardingStep.BodyType.name)
    override val textList = config.getConfig(OnboardingStep.BodyType.name)
        .getString(ConfigKey.LIST.fieldName).toList()

    override val icons = listOf(R.drawable.ic_bodytype_lean, R.drawable.ic_bodytype_muscular, R.drawable.ic_bodytype_curve)

    /**
     * Kotlin runs initializers in declaration order, so textList and icons are already assigned
     * when loadDetailsToUi is called here.
     */
    init {
        loadDetailsToUi()
    }

    /**
     * Sends an event such as "onboard_targetbodytype_<label>_tap" through ValvoNorManager.
     * selectedIndex must be a valid buttonConstants position when the screen is left.
     */
    override fun onScreenExit()
    {
        // Uses the same label segments as the tap event in saveSelection, but is sent once with
        // whatever selectedIndex holds at exit.
        buildList {
            add("onboard")
            add("targetbodytype")
            add(buttonConstants[selectedIndex])
            add("tap")
        }
            .joinToString(separator = "_").let { ValvoNorManager.instance.trackEvent(it) }
    }

    override fun retrieveIndex(): Int = storage.bodyTypeIndex

    override fun saveSelection(index: Int)
    {
        super.saveSelection(index)
        // Stored so retrieveIndex returns this choice later.
        storage.bodyTypeIndex = index
        track {
            data.section("onboard").section("targetbodytype").section(buttonConstants[index]).getString("tap")
        }
    }
}
