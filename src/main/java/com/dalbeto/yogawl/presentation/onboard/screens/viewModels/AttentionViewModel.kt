/*
 * Lets the user review and correct age, weight and a two-part height as text fields, each held as
 * a string in Compose state. The remember* methods filter keystrokes: they reject text longer than
 * the field's character limit and any non-empty text that is not a number, so a field can still be
 * emptied while editing. The correct* methods handle a finished value: text of the wrong length is
 * replaced by a range bound, and numbers are clamped into range, before the value is saved to
 * storage or the measurement holders. Changing units updates the holder, re-runs the matching
 * correction on the current text, and tracks an analytics tap.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import analytics.track
import app.chain.LookupUtil
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import app.units.HeightUnits
import app.units.WeightUnits
import com.dalbeto.yogawl.presentation.onboard.measurements.HeightHolder
import com.dalbeto.yogawl.presentation.onboard.measurements.WeightHolder

class AttentionViewModel(
    safeConfig: RemoteConfigStore,
    private val storage: PreferencesStorage,
    private val weightHolder: WeightHolder,
    private val heightHolder: HeightHolder
) : ViewModel() {

    val title = safeConfig.getTitle(OnboardingStep.Attention.name)
    val text = safeConfig.getConfig(OnboardingStep.Attention.name).getString(ConfigKey.TEXT.fieldName)

    /**
     * Age is seeded from storage, weight from WeightHolder and both height parts from
     * HeightHolder, all as strings so partial input can be shown.
     */
    var age by mutableStateOf(storage.age.toString())
    var weight by mutableStateOf(weightHolder.getWeight().toString())
    var weightUnits by mutableStateOf(weightHolder.units)
    var heightLeft by mutableStateOf(heightHolder.getHeights().first.toString())
    var heightRight by mutableStateOf(heightHolder.getHeights().second.toString())
    var heightUnits by mutableStateOf(heightHolder.units)

    // Non-empty input that is not a number
    private fun isIncorrect(value: String): Boolean =
        value.toIntOrNull() == null && value.isNotEmpty()

    /**
     * One character becomes 16 and more than three becomes 80, and both of these cases return
     * before storage is written. Otherwise a number is clamped, so "150" becomes "80" and "12"
     * becomes "16".
     */
    fun correctAge(value: String) {
        if (value.length < 2) {
            rememberAge(16.toString())
            return
        }
        if (value.length > 3) {
            rememberAge(80.toString())
            return
        }
        val number = value.toIntOrNull()
        if (number != null) {
            rememberAge(number.coerceIn(16..80).toString())
        }
        // Saves whatever text age now holds, which is still the previous value when the input was
        // two or three characters but not a number.
        storage.age = age.toInt()
    }

    /**
     * The left part allows one character. Empty input becomes the low end of the first holder
     * range, and longer input becomes the high end; in both cases the method returns without
     * saving.
     */
    fun correctLeft(value: String) {
        val validRange = heightHolder.getRanges().first
        if (value.isEmpty()) {
            rememberHeightLeft(validRange.first.toString())
            return
        }
        if (value.length > 1) {
            rememberHeightLeft(validRange.last.toString())
            return
        }
        val number = value.toIntOrNull()
        if (number != null) {
            rememberHeightLeft(number.coerceIn(validRange).toString())
        }
        // Both parts are parsed together, so a part that is not numeric makes toInt throw and the
        // whole save is skipped silently.
        try {
            heightHolder.setHeights(Pair(heightLeft.toInt(), heightRight.toInt()))
            heightHolder.save()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * The same scheme as correctLeft, using the second range and a two-character limit; "123"
     * becomes the range's upper bound.
     */
    fun correctRight(value: String) {
        val validRange = heightHolder.getRanges().second
        if (value.isEmpty()) {
            rememberHeightRight(validRange.first.toString())
            return
        }
        if (value.length > 2) {
            rememberHeightRight(validRange.last.toString())
            return
        }
        val number = value.toIntOrNull()
        if (number != null) {
            rememberHeightRight(number.coerceIn(validRange).toString())
        }
        try {
            heightHolder.setHeights(Pair(heightLeft.toInt(), heightRight.toInt()))
            heightHolder.save()
        } catch (e: NumberFormatException) {
        }

    }

    /**
     * Fewer than two characters becomes the holder range's lower bound, and more than three
     * becomes its upper bound. Otherwise the number is clamped into range before being saved.
     */
    fun correctWeight(value: String) {
        if (value.length < 2) {
            rememberWeight(weightHolder.getRange().first.toString())
            return
        }
        if (value.length > 3) {
            rememberWeight(weightHolder.getRange().last.toString())
            return
        }
        val number = value.toIntOrNull()
        if (number != null) {
            rememberWeight(number.coerceIn(weightHolder.getRange()).toString())
        }
        weightHolder.setWeight(weight.toInt())
        weightHolder.save()
    }

    /**
     * Age and weight allow three characters, the left height part one and the right height part
     * two, matching the limits the correct* methods enforce.
     */
    fun rememberAge(changingValue: String) {
        if (changingValue.length > 3) return
        if (isIncorrect(changingValue)) return
        age = changingValue
    }

    fun rememberWeight(changingValue: String) {
        if (changingValue.length > 3) return
        if (isIncorrect(changingValue)) return
        weight = changingValue
    }

    fun rememberHeightLeft(changingValue: String) {
        if (changingValue.length > 1) return
        if (isIncorrect(changingValue)) return
        heightLeft = changingValue
    }

    fun rememberHeightRight(changingValue: String) {
        if (changingValue.length > 2) return
        if (isIncorrect(changingValue)) return
        heightRight = changingValue
    }

    /**
     * Units are set on the holder first, so the getRanges calls inside correctLeft and
     * correctRight clamp the current text against the ranges for the new units.
     */
    fun saveHeightUnits(selection: HeightUnits) {
        heightUnits = selection
        heightHolder.setUnits(selection)
        correctLeft(heightLeft)
        correctRight(heightRight)
        track(this) {
            LookupUtil.resolve(
                data.section("onboard"),
                "correctdata",
                "heighttype", "tap"
            )
        }
    }

    fun saveWeightUnits(selection: WeightUnits) {
        weightUnits = selection
        weightHolder.setUnits(selection)
        correctWeight(weight)
        track(this) {
            LookupUtil.resolve(
                data.section("onboard"),
                "correctdata", "targetweighttype", "tap"
            )
        }
    }

    /**
     * Reloads every field and both unit selections from storage and the holders, discarding any
     * unsaved text.
     */
    fun update() {
        age = storage.age.toString()
        weight = weightHolder.getWeight().toString()
        weightUnits = weightHolder.units
        heightLeft = heightHolder.getHeights().first.toString()
        heightRight = heightHolder.getHeights().second.toString()
        heightUnits = heightHolder.units
    }
}
