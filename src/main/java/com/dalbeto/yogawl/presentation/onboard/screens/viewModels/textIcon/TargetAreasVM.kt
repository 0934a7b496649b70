/*
 * Backs the multi-select target areas step: labels come from remote config beside five fixed
 * icons. updateSelection toggles one index at a time, keeping the in-memory selectedIndices and
 * the stored targetAreasIndices set in step, then refreshes button state and tracks the tap under
 * the "problemareas" section.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon

import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.TextIconMultiselectVM
import com.dalbeto.yogawl.presentation.onboard.toList
import app.storage.PreferencesStorage
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class TargetAreasVM(config : RemoteConfigStore,
                    sharedState: SharedState,
                    private val storage : PreferencesStorage) : TextIconMultiselectVM(sharedState)
{

    override val title : String = config.getTitle(OnboardingStep.TargetAreas.name)
    override val textList = config.getConfig(OnboardingStep.TargetAreas.name)
        .getString(ConfigKey.LIST.fieldName).toList()

    override val icons = listOf(R.drawable.ic_area_arms, R.drawable.ic_area_legs, R.drawable.ic_area_stomach, R.drawable.ic_area_waist, R.drawable.ic_area_back)

    init {
        loadDetailsToUi()
    }

    /**
     * Returns the stored set, which holds each index toggled on and not yet toggled off.
     */
    override fun retrieveIndices(): Set<Int> = storage.targetAreasIndices

    override fun updateSelection(index: Int)
    {
        // Toggle: with stored {0, 2}, tapping 2 leaves {0}, then tapping 4 gives {0, 4}; the tap
        // is tracked in both cases.
        if (selectedIndices.contains(index))
        {
            selectedIndices.remove(index)

            // Set minus builds a new set, which is written back so storage sees the change.
            storage.targetAreasIndices =
                storage.targetAreasIndices - index
        }
        else
        {
            selectedIndices.add(index)

            storage.targetAreasIndices =
                storage.targetAreasIndices + index
        }
        // Runs after both sets are updated, so button state reflects the new selection.
        changeButtonState()
        track {
            data.section("onboard").section("problemareas").section(buttonConstants[index]).getString("tap")
        }
    }
}
