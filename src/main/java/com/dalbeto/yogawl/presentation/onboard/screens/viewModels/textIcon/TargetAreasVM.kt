package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon

import analytics.TokenScope
import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.TextIconMultiselectVM
import com.dalbeto.yogawl.presentation.onboard.toList
import events.eventName
import app.storage.PreferencesStorage
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class TargetAreasVM(config : RemoteConfigStore,
                    sharedState: SharedState,
                    private val storage : PreferencesStorage) : TextIconMultiselectVM(sharedState)
{

    private val title : String = config.getTitle(OnboardingStep.TargetAreas.name)
    private val textList = config.getConfig(OnboardingStep.TargetAreas.name)
        .getString(ConfigKey.LIST.fieldName).toList()

    /**
     * Icons match textList by position, so the configured LIST order decides which icon each area
     * shows.
     */
    private val icons = listOf(R.drawable.ic_area_arms, R.drawable.ic_area_legs, R.drawable.ic_area_stomach, R.drawable.ic_area_waist, R.drawable.ic_area_back)

    init {
        loadDetailsToUi()
    }

    override fun getIcons(): List<Int> = icons

    override fun getTextList(): List<String> = textList

    override fun getTitle(): String = title

    override fun retrieveIndices(): Set<Int> = storage.getTargetAreasIndices2()

    /**
     * Tapping a selected area again deselects it. The in-memory set and the stored set are changed
     * separately, each starting from its own current contents.
     */
    override fun updateSelection(index: Int)
    {
        if (getSelectedIndices().contains(index))
        {
            getSelectedIndices().remove(index)

            // Set minus and plus make removing an absent index, or adding one already present,
            // leave storage unchanged.
            storage.targetAreasIndices =
                storage.getTargetAreasIndices2() - index
        }
        else
        {
            getSelectedIndices().add(index)

            storage.targetAreasIndices =
                storage.getTargetAreasIndices2() + index
        }
        // Called after the set changes so the button reflects the updated selection.
        changeButtonState()
        // Selecting and deselecting are both tracked with the same "tap" action.
        track {
            (tokens.lookup("onboard") as TokenScope).eventName("problemareas", buttonConstants[index], "tap")
        }
    }
}
