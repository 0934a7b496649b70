/*
 * Checks rules held in the view models and use cases rather than in the views. These are how the
 * workout player builds its playlist and enables its next and previous buttons, how finishing a
 * plan day moves the stored progress, and how the breath exercise counts and records breaths.
 * Every object comes straight from the global Koin container. Timers are advanced with the idle
 * and waitFor helpers.
 */
package com.dalbeto.yogawl.presentation.screen

import app.content.update.PracticeRepository
import app.storage.ProgressStorage
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.domain.model.common.RepeatType
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.breath.BreathViewModel
import com.dalbeto.yogawl.presentation.screen.breath.model.ExerciseStep
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.player.PlayerViewModel
import com.dalbeto.yogawl.presentation.screen.player.dialogs.complete.CompletePlayerDialogViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import usecase.GetPlanProgressUseCase
import usecase.UpdatePlanProgressUseCase

/** Rules of the player's playlist and buttons, the plan progress and the breath duration. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest : LocalServerTest() {

    /**
     * A getter, so each use reads whichever container is current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        // Every media file the players open reports a length of 1000 ms and no preparation delay,
        // so voices prepare at once and end quickly.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun player(): PlayerViewModel {
        // Program data loads asynchronously, so the player is only built once programSource holds
        // a list.
        waitFor { koinGet<PracticeRepository>().programSource.value != null }
        // "Morning Flow": a flow of 30 + 45 s and one of 20 + 20 s.
        val workout = koinGet<PracticeRepository>().programSource.value!!.first { it.id == 1L }.days[0].workout
        val (a, b) = workout.workoutFlow
        // The first flow becomes a timed one with a target of 100, and the second a counted one
        // repeated 3 times. That puts both repeat rules in one playlist.
        val flows = listOf(a.copy(repeatType = RepeatType.TIME, modeValue = 100), b.copy(repeatType = RepeatType.COUNT, modeValue = 3))
        return koin.get<PlayerViewModel> { parametersOf(workout.copy(workoutFlow = flows)) }.also {
            // The player is paused as soon as its state exists, so the remaining time read by the
            // tests stays fixed.
            waitFor { it.currentState.posePlayerState != null }
            it.pause()
        }
    }

    @Test
    fun aTimeFlowRepeatsUntilItsSecondsAndACountFlowItsCount() {
        // posesLeftTime plus the current pose's elapsed time gives the playlist's full length. The
        // 75 s flow repeats while its total is under 100 s (75, then 150), so 2 passes make 150
        // 000 ms. Adding 3 × 40 s = 120 000 ms gives 270 000 ms in all.
        val state = player().currentState.posePlayerState!!
        // TIME: 75 s passes until 100 s are reached = 2 passes; COUNT: 3 x 40 s.
        assertEquals(2 * 75_000 + 3 * 40_000, state.posesLeftTime + state.currentItemElapsedTimeMs.toInt())
    }

    @Test
    fun previousOnTheFirstPoseWrapsToTheLastAndTheButtonsFollowTheEnds() {
        val vm = player()
        val first = vm.currentPose
        vm.updateNextPrevButtonState()
        // On the first pose, previous is disabled and next is enabled.
        assertEquals(false to true, vm.currentState.isPrevButtonEnabled to vm.currentState.isNextButtonEnabled)
        // Previous on the first pose jumps to the last one, where the two buttons swap. Next from
        // the last pose then returns to the first.
        vm.previousClicked()
        vm.updateNextPrevButtonState()
        assertEquals(true to false, vm.currentState.isPrevButtonEnabled to vm.currentState.isNextButtonEnabled)
        vm.nextClicked()
        assertEquals(first, vm.currentPose)
    }

    private fun complete(day: Int, current: Int): PlanProgress {
        // Sets plan 4 to the given current day, then completes the given day through the dialog's
        // continue button. The returned job is awaited so the stored progress is final before it
        // is read.
        runBlocking { koin.get<UpdatePlanProgressUseCase>().execute(PlanProgress(4, current, 0)) }
        val job = koin.get<CompletePlayerDialogViewModel> { parametersOf(ProgramInfo(day, 4, 5)) }.btnContinueClicked()
        waitFor { job.isCompleted }
        return runBlocking { koin.get<GetPlanProgressUseCase>().execute(4) }
    }

    @Test
    fun completingADayMovesToTheNextAndTheLastDayStartsOver() {
        // Finishing the current day 2 moves the plan to day 3. Finishing the last day, 5, starts
        // over at day 1 and raises the third field from 0 to 1.
        assertEquals(PlanProgress(4, 3, 0), complete(day = 2, current = 2))
        assertEquals(PlanProgress(4, 1, 1), complete(day = 5, current = 5))
        // A replayed earlier day leaves the plan where it is.
        assertEquals(PlanProgress(4, 4, 0), complete(day = 2, current = 4))
        // All three completions above, the replay included, count toward the programs completed.
        assertEquals(3, runBlocking { koin.get<ProgressStorage>().getProgramsComplete() })
    }

    @Test
    fun theBreathCountFollowsTheMinutesAndOnlyAFinishedExerciseCounts() {
        val vm = koin.get<BreathViewModel>()
        vm.durationSelected(2)
        // Two minutes give 14 breaths, 7 per minute.
        assertEquals(14, vm.currentState.breathCount)
        vm.startClicked()
        // 2 x 14 halves of 4.12 s = 115.36 s.
        idle(115_000)
        assertEquals(ExerciseStep.IN_PROGRESS, vm.currentState.exerciseStep)
        assertEquals(0, koin.get<ProgressStorage>().prefs.getInt("breath_completed", 0))
        idle(1_000)
        assertEquals(ExerciseStep.COMPLETED, vm.currentState.exerciseStep)

        // A second view model, started with the stored counter reset to 0, is stopped after 10 s.
        val stopped = koin.get<BreathViewModel>()
        koin.get<ProgressStorage>().prefs.edit().putInt("breath_completed", 0).commit()
        stopped.startClicked()
        idle(10_000)
        stopped.toCompleteClicked()
        idle(60_000)
        // 8 240 ms is one breath of two 4.12 s halves. A stopped exercise ends as interrupted and
        // leaves the completed counter at 0.
        assertEquals(ExerciseStep.INTERRUPTED to 8_240L, stopped.currentState.exerciseStep to stopped.currentState.breathedMillis)
        assertEquals(0, koin.get<ProgressStorage>().prefs.getInt("breath_completed", 0))
    }
}
