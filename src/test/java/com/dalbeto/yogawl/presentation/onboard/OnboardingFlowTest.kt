/*
 * Drives the onboarding activity under Robolectric, from the splash through every question step to
 * plan loading, reminders and the paywall. Each test pushes values into the view models of each
 * step and reads the results back from the shared storage. For that to work, the steps must be
 * reached in the order the flow defines them. Asynchronous work, such as the splash progress, the
 * step transitions and plan loading, is waited for with waitFor or idle before any assertion.
 */
package com.dalbeto.yogawl.presentation.onboard

import android.app.AlarmManager
import android.app.NotificationManager
import app.remoteconfig.OnboardingStep
import app.units.HeightUnits
import app.units.WeightUnits
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AgeViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AttentionViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.HeightViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.NameViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.PhysicallyActiveVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.RemindersViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.WeightViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc.FlexibilityViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc.StaminaViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.BodyTypeVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.GenderViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.TargetAreasVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** From the launcher: splash, the steps, plan loading and ready, reminders. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    @After
    fun tearDown() {
        // JUnit runs this after every test, including one that failed.
        closeOnBoard()
    }

    @Test
    fun startShowsTheSplashThenTheFirstStep() {
        val controller = buildOnBoard().create()
        val activity = controller.get()
        // Right after create, and before start, the activity is still in the splash state.
        assertEquals(OnBoardState.SPLASH, activity.viewModel.onBoardState)
        controller.start().resume().visible()
        // Once the activity is started and visible, the splash hands over to the screens. By then
        // the splash progress must read 1 and the first step must be Height.
        waitFor { activity.viewModel.onBoardState == OnBoardState.SCREENS }
        assertEquals(1f, activity.splashVM.progress)
        assertEquals(OnboardingStep.Height.name, activity.step)
    }

    @Test
    fun backOnTheSplashCloses() {
        val controller = buildOnBoard().create()
        // Back is pressed while still on the splash, before start. Once the activity runs, it must
        // be finishing.
        controller.get().onBackPressed()
        controller.start().resume().visible()
        idle()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun eachStepSavesItsValueAndBackAndNextMove() {
        val a = startOnBoard()
        // Setting both pickers, saving and then switching to the second unit must leave the stored
        // height at 5 and 11 in feet.
        a.vm<HeightViewModel>().run { leftPicker = 1; rightPicker = 80; save(); selectUnits(1) }
        assertEquals(listOf(5, 11, HeightUnits.FT), listOf(storage.heightLeft, storage.heightRight, storage.heightUnits))
        a.next()
        // A weight of 70, switched to the second unit, must be stored as 154 in pounds.
        a.vm<WeightViewModel>().run { setWeight(70); selectUnits(1) }
        assertEquals(154 to WeightUnits.LB, storage.weight to storage.weightUnits)
        // Back is only pressed once the transition lock has cleared, so it acts on a settled step.
        waitFor { !a.viewModel.lockAnimation }
        a.viewModel.back()
        idle()
        assertEquals(OnboardingStep.Height.name, a.step)
        // From Height, two steps forward pass through Weight and reach Age.
        a.next()
        a.next()
        a.vm<AgeViewModel>().setAge(30)
        assertEquals(30, storage.age)
        a.next()
        // The attention step can replace the age saved on the step before it: remembering "45" and
        // confirming it overwrites 30 in storage.
        a.vm<AttentionViewModel>().run { rememberAge("45"); correctAge(age) }
        assertEquals(45, storage.age)
        a.next()
        a.vm<GenderViewModel>().saveSelection(1)
        a.next()
        a.vm<BodyTypeVM>().saveSelection(2)
        a.next()
        // A one-letter name must keep the continue button inactive; the longer name is the one
        // that ends up stored.
        a.vm<NameViewModel>().run {
            setUserName("A")
            assertFalse(a.viewModel.isButtonActive)
            setUserName("Ann")
        }
        a.next()
        // Multi-select steps store a set of indices, so these two taps must leave {0, 3}.
        a.vm<TargetAreasVM>().run { updateSelection(0); updateSelection(3) }
        a.next()
        a.vm<GoalsViewModel>().run { updateSelection(0); updateSelection(4) }
        a.next()
        a.vm<PhysicallyActiveVM>().saveSelection(3)
        a.next()
        a.vm<FlexibilityViewModel>().saveSelection(1)
        a.next()
        a.vm<StaminaViewModel>().saveSelection(0)
        a.next()
        // After Stamina the flow reaches the first statement screen, and then all answers given
        // above are checked together.
        assertEquals(OnboardingStep.Statement1.name, a.step)
        assertEquals(
            listOf(1, 2, "Ann", setOf(0, 3), setOf(0, 4), 3, 1, 0),
            with(storage) {
                listOf(genderIndex, bodyTypeIndex, userName, targetAreasIndices, goalsIndices, physicallyActiveIndex, flexibilityIndex, staminaIndex)
            }
        )
    }

    @Test
    fun planLoadingPassesToPlanReadyByItself() {
        val a = startOnBoard()
        a.goTo(OnboardingStep.Statement3)
        // From the last statement, next opens plan loading. Plan loading must move on to PlanReady
        // with no further call, while the activity stays in the screens state.
        a.next()
        waitFor { a.step == OnboardingStep.PlanReady.name }
        assertEquals(OnBoardState.SCREENS, a.viewModel.onBoardState)
    }

    @Test
    fun remindersAreSavedAndTheReminderScheduled() {
        val a = startOnBoard()
        a.goTo(OnboardingStep.Reminders)
        a.vm<RemindersViewModel>().run { updateSelection(0); updateSelection(1); setTime(20 to 15) }
        // After tapping 0 and 1 the stored days are {0, 3, 5}, so the result is not just the
        // tapped indices.
        assertEquals(setOf(0, 3, 5), storage.trainingDays)
        assertEquals(20 to 15, storage.remindHour to storage.remindMinute)

        // Every scheduled alarm must fire at 20:15. Calendar.DAY_OF_WEEK runs from Sunday = 1 to
        // Saturday = 7, so subtracting 1 gives the same 0-based index as trainingDays; for
        // example, Wednesday (4) maps to 3.
        val alarms = shadowOf(a.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val days = alarms.map { alarm ->
            val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
            assertEquals(20 to 15, time.get(Calendar.HOUR_OF_DAY) to time.get(Calendar.MINUTE))
            time.get(Calendar.DAY_OF_WEEK) - 1
        }
        assertEquals(setOf(0, 3, 5), days.toSet())
        // Firing the first alarm's PendingIntent by hand must post exactly one notification.
        alarms.first().operation!!.send()
        idle()
        assertEquals(1, shadowOf(a.getSystemService(NotificationManager::class.java)).allNotifications.size)

        // Leaving the reminders step ends the screens and switches the activity to the paywall
        // state.
        a.next()
        assertEquals(OnBoardState.PAYWALL, a.viewModel.onBoardState)
    }
}
