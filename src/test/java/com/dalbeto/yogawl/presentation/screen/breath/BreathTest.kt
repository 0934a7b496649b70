/*
 * Drives the Breath tab of the main activity through its views: picking a duration, running the
 * exercise to its end, the congrats dialog that follows, and the music player dialog. Each test
 * starts the activity, opens the tab and finds fragments with screen. Navigation is awaited with
 * waitForDestination and timers are advanced with idle. The audio player and the progress storage
 * come from Koin to check the results.
 */
package com.dalbeto.yogawl.presentation.screen.breath

import android.view.View
import android.widget.NumberPicker
import app.storage.ProgressStorage
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.audio.AudioPlayer
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.screen.breath.model.ExerciseStep
import com.dalbeto.yogawl.presentation.screen.breath.player.PlayerDialogFragment
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.screen.koinGet
import com.dalbeto.yogawl.presentation.screen.screen
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.waitForDestination
import com.dalbeto.yogawl.presentation.main.bottomBar
import com.dalbeto.yogawl.presentation.main.openTab
import com.dalbeto.yogawl.presentation.main.navController
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** The breathing exercise and its music dialog, from the Breath tab. */
@RunWith(RobolectricTestRunner::class)
class BreathTest : LocalServerTest() {

    @Before
    fun setUp() {
        // Media reports a 1000 ms length and no preparation delay, so tracks and voices prepare at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun openBreath(): MainActivity = startMain().apply { openTab(R.id.breathFragment) }

    /** Turns the wheel as a finger does: the picker reports the change to its listener. */
    private fun NumberPicker.pick(index: Int) =
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(this, index, true)

    @Test
    fun aPickedDurationRunsWithTheBottomBarHiddenAndCountsWhenDone() {
        val activity = openBreath()
        val breath = activity.screen<BreathFragment>()
        val bar = activity.bottomBar

        // Picker index 2 shows 21 inhales and index 0 shows 7, so each step of the wheel adds 7.
        breath.binding.numberPicker.pick(2)
        idle()
        assertEquals("21 inhales", breath.binding.inhalesField.text.toString())
        breath.binding.numberPicker.pick(0)
        idle()
        assertEquals("7 inhales", breath.binding.inhalesField.text.toString())

        // Starting the exercise hides the bottom bar until it is done.
        breath.binding.getStartedButton.performClick()
        idle()
        assertEquals(View.GONE, bar.visibility)

        // 7 breaths of two 4.12 s halves.
        idle(62_000)
        // 7 breaths × 8.24 s = 57.68 s, which fits within the 62 s idled. The finished exercise
        // raises the stored counter to 1, and the bar returns on the next idle.
        assertEquals(ExerciseStep.COMPLETED, breath.vm.currentState.exerciseStep)
        assertEquals(1, koinGet<ProgressStorage>().prefs.getInt("breath_completed", 0))
        idle()
        assertEquals(View.VISIBLE, bar.visibility)

        // The achievement watcher opens one congrats dialog for "First breath", and Got it closes it.
        activity.waitForDestination(R.id.congratsDialogFragment)
        Thread.sleep(6_000)  // two of the watcher's 3 s polls, in real time
        idle()
        // Counts congrats entries on the back stack rather than reading the screen, so a second
        // copy of the dialog would show up as 2.
        val congrats = { activity.navController.currentBackStack.value.count { it.destination.id == R.id.congratsDialogFragment } }
        assertEquals(1, congrats())
        // Got it must take the dialog off the back stack.
        activity.screen<CongratsDialogFragment>().binding.gotItButton.performClick()
        idle()
        assertEquals(0, congrats())

        // The music dialog holds dialogs back and the next screen lets them through again; the
        // achievement already shown does not come back.
        activity.screen<BreathFragment>().binding.musicPlayerButton.performClick()
        activity.waitForDestination(R.id.playerDialogFragment)
        // Back closes the music dialog before the tab switch that follows.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.openTab(R.id.practiceFragment)
        idle(1000)
        assertEquals(0, congrats())
    }

    @Test
    fun theMusicDialogPlaysPausesSkipsAndSetsTheVolume() {
        val activity = openBreath()
        activity.screen<BreathFragment>().binding.musicPlayerButton.performClick()
        activity.waitForDestination(R.id.playerDialogFragment)
        val dialog = activity.screen<PlayerDialogFragment>().binding
        val player = koinGet<AudioPlayer>()
        // The playlist loads asynchronously, so the buttons are only pressed once an item is
        // present.
        waitFor { player.audioPlayerStateData.value?.item != null }

        // The same play button toggles between playing and paused by the user.
        dialog.playButton.performClick()
        waitFor { player.currentPaybackState == AudioPlayer.PlaybackState.PLAYING }
        dialog.playButton.performClick()
        waitFor { player.currentPaybackState == AudioPlayer.PlaybackState.PAUSED_BY_USER }

        val first = player.currentPlaylistItem
        // Next moves to another item, and previous returns to the first one.
        dialog.nextButton.performClick()
        waitFor { player.currentPlaylistItem != first }
        assertNotEquals(first, player.currentPlaylistItem)
        dialog.previousButton.performClick()
        waitFor { player.currentPlaylistItem == first }

        // The slider's value must be passed on to the player's volume unchanged.
        dialog.slider.value = 0.5f
        assertEquals(0.5f, player.volume)
    }
}
