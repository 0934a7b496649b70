/*
 * Runs a timed breathing exercise and exposes it as a State object and one-off Events. The chosen
 * duration sets a breath count, and startClicked launches a coroutine that alternates inhale and
 * exhale at a fixed interval while adding up the elapsed time. If the loop finishes, the coroutine
 * saves a completion flag and moves to COMPLETED; toCompleteClicked cancels it and marks the
 * exercise INTERRUPTED. On creation, achievements are loaded into listItems, and the tracking
 * helpers report taps and scrolls through track.
 */
package com.dalbeto.yogawl.presentation.screen.breath

import achievement.AchievementManager
import analytics.track
import androidx.lifecycle.viewModelScope
import app.achievement.mapping.AchievementListMapper
import app.storage.ProgressStorage
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.audio.AudioPlayer
import com.dalbeto.yogawl.presentation.screen.breath.model.BreathStep
import com.dalbeto.yogawl.presentation.screen.breath.model.ExerciseStep
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BreathViewModel(
    private val audioPlayer: AudioPlayer,
    private val statisticsStorage: ProgressStorage,
    private val achievementManager: AchievementManager,
    private val achievementGroupMapper: AchievementListMapper
) : StatefulViewModel<BreathViewModel.State, BreathViewModel.Event>(State()) {

    data class State(
        val breathCount: Int = INHALES_PER_MINUTE,
        val durationBreathMinute: Int = START_BREATH_DURATION,
        val breathStep: BreathStep = BreathStep.INHALE,
        val exerciseStep: ExerciseStep = ExerciseStep.SETUP,
        var breathedMillis: Long = BREATHED_MILLIS_START,
        val listItems: List<AchievementListItem> = emptyList()
    )

    sealed class Event {
        object StartAnimation : Event()
        object OpenMusicPlayer : Event()
        object StopAnimation : Event()
        data class CongratsOpen(val achievement: AchievementListItem) : Event()
    }

    /**
     * Holds the running exercise coroutine so that toCompleteClicked can cancel it.
     */
    private var breathJob: Job? = null

    init {
        viewModelScope.launch {
            val achievements = achievementManager.getAchievements()
            val groupedAchievements = achievements.map(achievementGroupMapper::map)
            // Builds on the current State, so only listItems changes from this load.
            produceState(
                currentState.copy(listItems = groupedAchievements)
            )
        }
        track(this) {
            data.section("breathe").getString("tap")
        }
    }

    private fun trackBreathCompletedTap() {
        track(this) {
            data.section("breathe").section("finish").getString("tap")
        }
    }

    private fun trackBreathStart() {
        track(this) {
            addParameter("time", currentState.durationBreathMinute.toString())
            data.section("breathe").section("start").getString("tap")
        }
    }

    private fun trackBreathStartAgainTap() {
        track(this) {
            data.section("breathe").section("startagain").getString("tap")
        }
    }

    /**
     * breathCount is minutes times 7. For example, 3 minutes gives 21 breaths, which is 42 phase
     * flips of 4120 ms each, or 173,040 ms in total.
     */
    fun durationSelected(minutes: Int) {
        produceState(
            currentState.copy(
                breathCount = minutes * INHALES_PER_MINUTE,
                durationBreathMinute = minutes
            )
        )
    }

    fun getStartedAfterBreathClicked() {
        trackBreathStartAgainTap()
        // Goes back to SETUP without resetting the duration or breath count, so the last selection
        // is kept for the next run.
        produceState(currentState.copy(exerciseStep = ExerciseStep.SETUP))
    }

    fun musicPlayerClicked() {
        produceEvent(Event.OpenMusicPlayer)
    }

    fun pauseAudioPlayer() {
        audioPlayer.pause()
    }

    fun resumeAudioPlayer() {
        audioPlayer.resume()
    }

    fun startClicked() {
        trackBreathStart()
        produceEvent(Event.StartAnimation)
        // Resets the phase and the elapsed time before the loop starts, so every run begins on an
        // inhale at zero.
        produceState(
            currentState.copy(
                breathStep = BreathStep.INHALE,
                breathedMillis = BREATHED_MILLIS_START
            )
        )
        breathJob = viewModelScope.launch {
            // IN_PROGRESS is set only once the coroutine is running.
            produceState(currentState.copy(exerciseStep = ExerciseStep.IN_PROGRESS))
            // Every breath is an inhale followed by an exhale, so the step flips twice per breath
            for (index in currentState.breathCount * 2 downTo 1) {
                // The wait comes before each flip, so the first phase lasts a full interval. An
                // even number of flips leaves breathStep on INHALE at the end.
                delay(INHALE_EXHALE_MILLIS)
                produceState(
                    currentState.copy(
                        breathStep = currentState.breathStep.inverse(),
                        breathedMillis = currentState.breathedMillis + INHALE_EXHALE_MILLIS
                    )
                )
            }

            // This is reached only if the loop ends without cancellation. Cancelling at a delay
            // skips both this write and COMPLETED.
            statisticsStorage.prefs.edit().putInt("breath_completed", 1).apply()

            produceState(currentState.copy(exerciseStep = ExerciseStep.COMPLETED))
        }
    }

    fun stopAnimation() {
        produceEvent(Event.StopAnimation)
    }

    fun toCompleteClicked() {
        trackBreathCompletedTap()
        // If no exercise was started, breathJob is null and only the state change happens.
        breathJob?.cancel()
        produceState(currentState.copy(exerciseStep = ExerciseStep.INTERRUPTED))
    }

    fun trackBreathCompletedOpen() {
        track(this) {
            data.section("breathe").section("finish").getString("open")
        }
    }

    fun trackBreathDurationScroll(duration: String) {
        track(this) {
            addParameter("duration", duration)
            data.section("breathe").section("duration").getString("scroll")
        }
    }

    companion object {

        /**
         * Matches durationSelected(1), so the default State needs no extra setup.
         */
        const val INHALES_PER_MINUTE = 7

        const val START_BREATH_DURATION = 1

        const val BREATHED_MILLIS_START = 0L
        /**
         * Sets the length of one inhale or exhale. It is used both as the delay and as the step
         * added to breathedMillis.
         */
        const val INHALE_EXHALE_MILLIS = 4120L
    }
}
