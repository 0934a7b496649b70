/*
 * Keeps the onboarding weight and its units in memory from PreferencesStorage until save writes
 * both back; setWeight stores any value, while setUnits converts and clamps to the new range.
 */
package com.dalbeto.yogawl.presentation.onboard.measurements

import app.storage.PreferencesStorage
import app.units.WeightUnits
import kotlin.math.roundToInt

class WeightHolder(val storage: PreferencesStorage) {

    var units: WeightUnits = storage.weightUnits
        private set
    private var weight = storage.weight

    fun getWeight(): Int = weight

    fun getRange(): IntRange = if (units == WeightUnits.KG) 30..200 else 66..440

    fun setWeight(weight: Int) {
        this.weight = weight
    }

    /**
     * Converts the held weight into the new units, kept within their range.
     */
    fun setUnits(newUnits: WeightUnits) {
        if (newUnits == units) return
        // 70 kg to LB is 154.32, rounded to 154; 154 lb back to KG is 69.85, rounded to 70.
        val converted = if (newUnits == WeightUnits.LB) weight * LB_IN_KG else weight / LB_IN_KG
        units = newUnits
        weight = converted.roundToInt().coerceIn(getRange())
    }

    fun save() {
        storage.weight = weight
        storage.weightUnits = units
    }

    private companion object {
        const val LB_IN_KG = 2.20462
    }
}
