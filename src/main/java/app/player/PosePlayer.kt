/*
 * Steps through a playlist of timed poses by driving a java.util.Timer whose TickTask advances the
 * shared PlayerTimer. Each tick records the elapsed time, publishes a PosePlayerState and, 5000 ms
 * before a non-final pose ends, posts a preview event. When a pose's duration is reached,
 * onFinished either advances to the next pose or, on the last one, stops, credits the practice
 * time and posts PracticeComplete. The playlist must be filled before play is called.
 */
package app.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.usecase.AddStatMinutesOfPracticeUseCase
import com.dalbeto.yogawl.presentation.screen.player.PlayerViewModel
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PosePlayer(
    val timer: PlayerTimer,
    private val addStatMinutesOfPracticeUseCase: AddStatMinutesOfPracticeUseCase,
) {

    private val _stateLiveData = MutableLiveData<PosePlayerState>()
    val stateLiveData: LiveData<PosePlayerState> = _stateLiveData
    private val _eventLiveData = MutableLiveData<PlayerViewModel.Event>()
    val eventLiveData: LiveData<PlayerViewModel.Event> = _eventLiveData

    var playlist: MutableList<PosePlayerPlaylistItem> = ArrayList()

    var currentIndex: Int = 0
    var state: PlayState = PlayState.STOPPED
    private var elapsedMs: Long = 0
    private var tickTimer: Timer? = null

    fun next() {
        // The elapsed time is captured here because resetTimer zeroes elapsedMs.
        val practisedMs = elapsedMs
        // Wraps around at the end: with three poses, index 2 goes back to 0.
        currentIndex = if (currentIndex == playlist.lastIndex) 0
        else currentIndex + 1
        resetTimer()
        // resetTimer leaves running true, so a PLAYING player takes play's restart branch and
        // schedules a new timer for the new pose. A paused or stopped player only moves its index.
        if (state == PlayState.PLAYING) play()
        // Credits the time spent on the pose just left.
        creditPractice(practisedMs)
        postEvent(PlayerViewModel.Event.NextPose)
    }

    // Adds the practised time to the statistics in the background.
    private fun creditPractice(practisedMs: Long) {
        // The work runs on the IO dispatcher in a fresh scope, and nothing in this class cancels
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            addStatMinutesOfPracticeUseCase(practisedMs)
        }
    }

    fun pause() {
        if (state == PlayState.PLAYING) {
            // With running cleared, TickTask skips its work, so elapsed time freezes while the
            // Timer keeps firing.
            timer.running = false
            state = PlayState.PAUSED
            publishState()
        }
    }

    fun play() {
        // This is the resume path: the existing task keeps its elapsed time and counts on once
        // running is true again.
        if (state == PlayState.PAUSED && !timer.running) {
            timer.running = true
            state = PlayState.PLAYING
            publishState()
        } else {
            state = PlayState.PLAYING
            // Finishing needs an exact match, so with 50 ms ticks a 30000 ms pose finishes on the
            // 600th tick.
            timer.stopAtMs = playlist[currentIndex].playDurationMs
            timer.onFinished = {
                if (currentIndex < playlist.lastIndex) {
                    next()
                } else {
                    state = PlayState.STOPPED
                    val practisedMs = elapsedMs
                    resetTimer()
                    creditPractice(practisedMs)
                    _eventLiveData.postValue(PlayerViewModel.Event.PracticeComplete)
                }
            }
            val onTick: (Long) -> Unit = {
                elapsedMs = it
                publishState()
                if (playlist[currentIndex] != playlist.last()) {
                    // This is an exact comparison: with 50 ms steps and a 30000 ms pose, it
                    // matches once, at 25000 ms elapsed.
                    if (playlist[currentIndex].playDurationMs - elapsedMs == 5000L) {
                        _eventLiveData.postValue(PlayerViewModel.Event.ShowNextPosePreview)

                    }
                }
            }
            // Cancelling both the previous task and the previous Timer leaves only one tick
            // source.
            timer.task?.cancel()
            tickTimer?.cancel()
            Timer().also { tickTimer = it }.run {
                TickTask(timer, onTick).also {
                    // Ticks start immediately and repeat every 50 ms on the Timer's own thread.
                    schedule(it, 0, 50L)
                    timer.task = it
                }.run()
            }
        }
    }

    fun resetTimer() {
        elapsedMs = 0
        // Setting running to true means a paused player's next play takes the restart branch
        // rather than the resume branch.
        timer.running = true
        timer.task?.cancel()
        // This zeroes the shared counter that the next task adds to. stopAtMs is left for play to
        // set.
        timer.elapsedMs = 0L
        publishState()
    }

    fun postEvent(event: PlayerViewModel.Event) {
        _eventLiveData.postValue(event)
    }

    fun publishState() {
        // Nothing is published for an empty playlist or an out-of-range index.
        playlist.getOrNull(currentIndex)?.let {
            // posesLeftTime sums the durations from the current pose to the end and subtracts the
            // elapsed time. For example, poses of 30000, 20000 and 10000 ms at index 1 with 5000
            // ms elapsed give 25000.
            _stateLiveData.postValue(
                PosePlayerState(
                    it,
                    playlist.getOrNull(currentIndex + 1),
                    elapsedMs,
                    state,
                    playlist.subList(currentIndex, playlist.size).sumOf { it.playDurationMs }
                        .minus(elapsedMs)
                        .toInt()
                )
            )
        }
    }

    enum class PlayState {
        PLAYING,
        PAUSED,
        STOPPED
    }
}
