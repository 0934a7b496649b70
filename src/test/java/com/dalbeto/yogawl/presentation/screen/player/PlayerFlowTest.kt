/*
 * Runs the workout player inside the main activity: from plan details through the countdown into
 * the player, then pose details, quitting, finishing with the completion dialog, and the welcome
 * dialog. setUp shortens media and speeds up the pose timer through a Koin override before any
 * screen starts. It also sets plan 4 to day 2, so every test plays the same workout. openPlayer
 * walks the screens in order and fires the countdown video's completion listener directly instead
 * of waiting for playback.
 */
package com.dalbeto.yogawl.presentation.screen.player

import android.widget.TextView
import androidx.core.os.bundleOf
import app.player.PlayerTimer
import app.storage.ProgressStorage
import com.dalbeto.yogawl.AppTestSupport
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.screen.koinGet
import com.dalbeto.yogawl.presentation.main.navController
import com.dalbeto.yogawl.presentation.main.openTab
import com.dalbeto.yogawl.presentation.screen.plan.details.PlanDetailsFragment
import com.dalbeto.yogawl.presentation.screen.profile.ProfileFragment
import com.dalbeto.yogawl.presentation.screen.player.countdown.CountdownFragment
import com.dalbeto.yogawl.presentation.screen.player.dialogs.complete.CompletePlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.player.dialogs.quit.QuitPlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome.WelcomePlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.screen
import com.dalbeto.yogawl.presentation.onboard.closeOnBoard
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.waitForDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit
import usecase.GetPlanProgressUseCase
import usecase.UpdatePlanProgressUseCase

/** The workout player, from plan details through prepare data and the countdown. */
@RunWith(RobolectricTestRunner::class)
class PlayerFlowTest : LocalServerTest() {

    /**
     * Runs before each test, so the override and the progress are in place before any screen is
     * built.
     */
    @Before
    fun setUp() {
        // Every voice the players are handed plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The pose timer counts 5 s a tick (50 ms), so a workout of minutes runs in seconds.
        loadKoinModules(module(override = true) { factory { PlayerTimer(periodMs = 5000L) } })
        // Day 2 of "Flexibility Week" is "Deep Stretch": 40, 60, 40 and 40 s.
        runBlocking { koinGet<UpdatePlanProgressUseCase>().execute(PlanProgress(4, currentDay = 2)) }
    }

    @After
    fun tearDown() {
        closeOnBoard()
    }

    /**
     * The default argument lets a test prepare the activity, such as visiting tabs, before the
     * player opens.
     */
    private fun openPlayer(activity: MainActivity = startMain()): MainActivity {
        // Goes straight to plan 4's details rather than through the list; idle lets that fragment
        // appear before Continue is clicked.
        activity.navController.navigate(R.id.planDetailsFragment, bundleOf("programId" to 4L))
        idle()
        activity.screen<PlanDetailsFragment>().binding.btnContinue.performClick()
        activity.waitForDestination(R.id.countdownFragment)
        // Calling the completion listener by hand ends the countdown without playing the video.
        shadowOf(activity.screen<CountdownFragment>().binding.videoView).onCompletionListener.onCompletion(null)
        activity.waitForDestination(R.id.playerFragment)
        return activity
    }

    /**
     * Read on every use, so it always follows the PlayerFragment currently on screen.
     */
    private val MainActivity.player get() = screen<PlayerFragment>().vm

    @Test
    fun workoutPlaysThroughPrepareDataAndCountdownAndEachPoseTimerAdvances() {
        // Counts the voice file requests already made, so the check below proves that opening the
        // player fetched more.
        val voices = AppTestSupport.server.requests("files/voice/").size
        val activity = openPlayer()
        assertTrue(AppTestSupport.server.requests("files/voice/").size > voices)

        val first = activity.player.currentPose
        // The timer must first run within the current pose, then move on to another pose.
        waitFor { (activity.player.currentState.posePlayerState?.currentItemElapsedTimeMs ?: 0) > 0 }
        waitFor { activity.player.currentPose != first }
    }

    @Test
    fun poseDetailsOpenFromThePlayerAndReturn() {
        val activity = openPlayer()
        // The question button opens pose details, and back returns to the player.
        activity.screen<PlayerFragment>().binding.playerQuestButton.performClick()
        activity.waitForDestination(R.id.playerPoseDetailsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForDestination(R.id.playerFragment)
    }

    @Test
    fun quitAsksAReasonAndLeaves() {
        val activity = openPlayer()
        // Exit opens the quit dialog, and giving a reason leaves the player for plan details.
        activity.screen<PlayerFragment>().binding.exitButton.performClick()
        activity.waitForDestination(R.id.quitPlayerDialogFragment)
        activity.screen<QuitPlayerDialogFragment>().binding.doNotHaveTimeButton.performClick()
        activity.waitForDestination(R.id.planDetailsFragment)
    }

    @Test
    fun finishingOpensCompleteWhichAdvancesThePlanAndTheFigures() {
        // Profile, opened before the workout, shows the new figures when it opens again.
        val activity = openPlayer(startMain().apply { openTab(R.id.profileFragment); openTab(R.id.practiceFragment) })
        // With the fast timer the whole workout runs out, and the completion dialog opens by
        // itself.
        activity.waitForDestination(R.id.completePlayerDialogFragment)
        val complete = activity.screen<CompletePlayerDialogFragment>()
        assertEquals("Well done!", complete.requireView().findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        complete.binding.actionButton.performClick()
        activity.waitForDestination(R.id.planDetailsFragment)

        // Finishing day 2 moves plan 4 to day 3 and records one day in a row and one completed
        // program.
        assertEquals(3, runBlocking { koinGet<GetPlanProgressUseCase>().execute(4) }.currentDay)
        val progress = koinGet<ProgressStorage>()
        runBlocking {
            assertEquals(1, progress.getDaysInRow())
            assertEquals(1, progress.getProgramsComplete())
        }
        // Each pose counts the time practised on it, the last one too: 40 + 60 + 40 + 40 s.
        waitFor { runBlocking { progress.getMinutesOfPractice() } == 180_000L }
        activity.openTab(R.id.profileFragment)
        val profile = activity.screen<ProfileFragment>().binding
        waitFor { profile.textViewFour.text.toString() == "1" }
        // 180 000 ms is 3 whole minutes, which the profile must show beside the count of 1.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(runBlocking { progress.getMinutesOfPractice() })
        assertEquals("1" to "$minutes", profile.textViewOne.text.toString() to profile.textViewTwo.text.toString())
    }

    @Test
    fun welcomeClosesOnItsButton() {
        val activity = openPlayer()
        // The welcome dialog is opened through the view model, and its button returns to the
        // player.
        activity.player.openWelcomeScreen()
        activity.waitForDestination(R.id.welcomePlayerDialogFragment)
        activity.screen<WelcomePlayerDialogFragment>().binding.greatButton.performClick()
        activity.waitForDestination(R.id.playerFragment)
    }
}
