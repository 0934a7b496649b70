/*
 * Calls the onboarding view models and holders directly, without stepping through the screens.
 * Typed age, weight and height are clamped to their ranges. Height and weight convert between
 * units and back without loss. A name enables Next from two letters and is saved, and goal
 * selection keeps at most three indices. Each test opens the activity with startOnBoard, and
 * closeOnBoard destroys it afterwards.
 */
package com.dalbeto.yogawl.presentation.onboard

import app.units.HeightUnits
import app.units.WeightUnits
import com.dalbeto.yogawl.presentation.onboard.measurements.HeightHolder
import com.dalbeto.yogawl.presentation.onboard.measurements.WeightHolder
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AttentionViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.NameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the steps rest on: clamping, unit switching, the name rule, the goal limit. */
@RunWith(RobolectricTestRunner::class)
class OnboardRulesTest {

    @After
    fun tearDown() {
        closeOnBoard()
    }

    @Test
    fun typedValuesAreClampedToTheirRanges() {
        val attention = startOnBoard().vm<AttentionViewModel>()
        // Each input is corrected and then read back: 9 and 12 rise to 16, 95 and 1234 fall to 80,
        // and 45 stays.
        val ages = listOf("9", "12", "95", "1234", "45").map { attention.correctAge(it); attention.age }
        assertEquals(listOf("16", "16", "80", "80", "45"), ages)
        // 5 is below the weight floor and becomes 30.
        attention.correctWeight("5")
        assertEquals("30", attention.weight)
        // Empty input counts as 0 in the right-hand height field.
        attention.correctRight("")
        assertEquals("0", attention.heightRight)
        // Input that is not a number leaves the age at its last value, 45.
        attention.rememberAge("x1")
        assertEquals("45", attention.age)
    }

    @Test
    fun switchingUnitsConvertsAndBack() {
        val activity = startOnBoard()
        // In CM, 1 to 75 reads as 1 m 75 cm. In feet that is 5 ft 9 in, and switching back
        // restores 1 to 75 exactly.
        val height = activity.scope.get<HeightHolder>().apply { setHeights(1 to 75) }
        height.setUnits(HeightUnits.FT)
        assertEquals(5 to 9, height.getHeights())
        height.setUnits(HeightUnits.CM)
        assertEquals(1 to 75, height.getHeights())

        val weight = activity.scope.get<WeightHolder>().apply { setWeight(200) }
        // 200 kg is about 440 lb at roughly 2.2 lb per kg, and switching back to KG gives 200
        // again.
        weight.setUnits(WeightUnits.LB)
        assertEquals(WeightUnits.LB to 440, weight.units to weight.getWeight())
        weight.setUnits(WeightUnits.KG)
        assertEquals(200, weight.getWeight())
    }

    @Test
    fun aNameNeedsTwoLetters() {
        val activity = startOnBoard()
        val name = activity.vm<NameViewModel>()
        name.setUserName("")
        assertFalse(activity.viewModel.isButtonActive)
        // Two letters activate the button, and the name is saved to storage.
        name.setUserName("Al")
        assertTrue(activity.viewModel.isButtonActive)
        assertEquals("Al", storage.userName)
    }

    @Test
    fun atMostThreeGoals() {
        val goals = startOnBoard().vm<GoalsViewModel>()
        (0..3).forEach(goals::updateSelection)
        assertEquals(setOf(0, 1, 2), storage.goalsIndices)
        // Tapping 1 again deselects it, which frees a place for 3.
        goals.updateSelection(1)
        goals.updateSelection(3)
        assertEquals(setOf(0, 2, 3), storage.goalsIndices)
    }
}
