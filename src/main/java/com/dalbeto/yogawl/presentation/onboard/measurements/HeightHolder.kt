/*
 * Holds the onboarding height and its units in memory, loaded from PreferencesStorage when built,
 * and writes them back only on save. setHeights stores its pair as given, while setUnits converts
 * through whole centimetres and clamps each part to the new units' range.
 */
package com.dalbeto.yogawl.presentation.onboard.measurements

import app.storage.PreferencesStorage
import app.units.HeightUnits
import kotlin.math.roundToInt

/**
 * Height as two picker values: metres and centimetres in CM, feet and inches in FT.
 */
class HeightHolder(val storage: PreferencesStorage) {

    var units: HeightUnits = storage.heightUnits
        private set
    private var heights = storage.heightLeft to storage.heightRight

    fun getHeights(): Pair<Int, Int> = heights

    /**
     * CM: 1 to 2 metres and 0 to 99 centimetres; FT: 4 to 7 feet and 0 to 11 inches.
     */
    fun getRanges(): Pair<IntRange, IntRange> =
        if (units == HeightUnits.CM) 1..2 to 0..99 else 4..7 to 0..11

    fun setHeights(heights: Pair<Int, Int>) {
        this.heights = heights
    }

    /**
     * Converts the held height into the new units, kept within their ranges.
     */
    fun setUnits(newUnits: HeightUnits) {
        if (newUnits == units) return
        // 5 ft 7 in is 67 in, times 2.54 is 170.18, rounded to 170 cm.
        val cm = if (units == HeightUnits.CM) heights.first * 100 + heights.second
        else ((heights.first * 12 + heights.second) * CM_IN_INCH).roundToInt()
        units = newUnits
        val converted = if (units == HeightUnits.CM) cm / 100 to cm % 100
        else (cm / CM_IN_INCH).roundToInt().let { it / 12 to it % 12 }
        val ranges = getRanges()
        // Each part is clamped alone: 250 cm is 98 in, 8 ft 2 in, clamped to 7 ft 2 in.
        heights = converted.first.coerceIn(ranges.first) to converted.second.coerceIn(ranges.second)
    }

    fun save() {
        storage.heightLeft = heights.first
        storage.heightRight = heights.second
        storage.heightUnits = units
    }

    private companion object {
        const val CM_IN_INCH = 2.54
    }
}
