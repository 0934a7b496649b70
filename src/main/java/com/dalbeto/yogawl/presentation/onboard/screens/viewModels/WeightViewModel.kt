/*
 * Mirrors a WeightHolder as Compose state for the weight picker: each setter updates the UI state,
 * pushes the value into the holder and saves it. Changing units re-reads range and weight from the
 * holder, and update reloads the stored weight before reapplying the current units.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.units.WeightUnits
import com.dalbeto.yogawl.presentation.onboard.measurements.WeightHolder

class WeightViewModel(
    private val weightHolder: WeightHolder,
    config: RemoteConfigStore,
) : ViewModel() {

    /**
     * These values are read once at construction, so later holder changes only show after update
     * or selectUnits.
     */
    var title by mutableStateOf(config.getTitle(OnboardingStep.Weight.name))
    var selectedWeight by mutableStateOf(weightHolder.getWeight())
    var selectedWeightUnits by mutableStateOf(weightHolder.units)
    var pickerRange by mutableStateOf(weightHolder.getRange())

    fun setWeight(weight: Int) {
        selectedWeight = weight
        weightHolder.setWeight(weight)
        weightHolder.save()
    }

    /**
     * number is a WeightUnits ordinal; an out-of-range value throws. Range and weight are re-read
     * from the holder after setUnits so the picker matches it.
     */
    fun selectUnits(number: Int) {
        selectedWeightUnits = WeightUnits.values()[number]
        weightHolder.setUnits(selectedWeightUnits)
        pickerRange = weightHolder.getRange()
        selectedWeight = weightHolder.getWeight()
        weightHolder.save()
    }

    /**
     * Passing the holder's own units ordinal re-runs the unit path, which refreshes pickerRange
     * and selectedWeight.
     */
    fun update() {
        weightHolder.setWeight(weightHolder.storage.weight)
        selectUnits(weightHolder.units.ordinal)
    }
}
