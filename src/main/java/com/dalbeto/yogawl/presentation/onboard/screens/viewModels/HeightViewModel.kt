/*
 * Drives height pickers from HeightHolder: two integer parts, their ranges and the selected units,
 * all held as Compose state. save writes both pickers back to the holder and persists them.
 * selectUnits switches units on the holder and re-reads the ranges and values in the new units
 * before saving. update reloads stored heights into the holder and reapplies the current units.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.units.HeightUnits
import com.dalbeto.yogawl.presentation.onboard.measurements.HeightHolder

class HeightViewModel(
    private val heightHolder: HeightHolder,
    config: RemoteConfigStore
) : ViewModel() {

    val title = config.getTitle(OnboardingStep.Height.name)

    var leftPicker: Int by mutableStateOf(heightHolder.getHeights().first)
    var rightPicker: Int by mutableStateOf(heightHolder.getHeights().second)

    var leftPickerRange by mutableStateOf(heightHolder.getRanges().first)
    var rightPickerRange by mutableStateOf(heightHolder.getRanges().second)

    var selectedHeightUnits by mutableStateOf(heightHolder.units)


    fun save() {
        heightHolder.setHeights(Pair(leftPicker, rightPicker))
        heightHolder.save()
    }

    /**
     * id must be a HeightUnits ordinal. Ranges are refreshed before the picker values, so each
     * value is shown against the range for the new units.
     */
    fun selectUnits(id: Int) {
        selectedHeightUnits = HeightUnits.values()[id]
        heightHolder.setUnits(selectedHeightUnits)
        leftPickerRange = heightHolder.getRanges().first
        rightPickerRange = heightHolder.getRanges().second
        leftPicker = heightHolder.getHeights().first
        rightPicker = heightHolder.getHeights().second
        save()
    }

    fun update() {
        // Takes the raw stored height parts rather than the holder's current values, then
        // selectUnits refreshes every picker and saves again.
        heightHolder.setHeights(Pair(heightHolder.storage.heightLeft, heightHolder.storage.heightRight))
        selectUnits(heightHolder.units.ordinal)
    }
}
