/*
 * Builds a timed pose playlist from a workout's flows and coordinates three players behind the
 * player screen: the pose timer, the voice instructions and the background music. The init block
 * starts `load` and mirrors the pose player's state and events and the music player's state into
 * this view model's `State` and events. `load` fills the pose playlist before building the voice
 * URL list from it, so voice index i belongs to pose i. `playClicked` records the intended play
 * state in `currentPlayerState`, and `resumePlayingState` later uses it to restore playback.
 */
package com.dalbeto.yogawl.presentation.screen.player

import androidx.lifecycle.viewModelScope
import app.content.update.MusicAssetLister
import app.player.MediaPlayerController
import app.player.PosePlayerPlaylistItem
import app.player.PosePlayerState
import app.player.PosePlayer
import app.ui.StatefulViewModel
import app.ui.launch
import com.dalbeto.yogawl.audio.AudioPlayer
import com.dalbeto.yogawl.domain.model.common.RepeatType
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.domain.model.workout.FlowPose
import com.dalbeto.yogawl.domain.model.workout.Workout
import playback.MusicItem
import playback.ScreenCallback
import kotlinx.coroutines.launch
import playlist.PosePlaylistFactory
import java.util.concurrent.TimeUnit

class PlayerViewModel(
    private val workout: Workout,
    private val posePlaylistFactory: PosePlaylistFactory,
    private val posePlayer: PosePlayer,
    private val voicePlayer: MediaPlayerController,
    private val audioPlayer: AudioPlayer,
    private val appMusicRepository: MusicAssetLister,
) : StatefulViewModel<PlayerViewModel.State, PlayerViewModel.Event>(State()) {
    /**
     * Each observer copies `currentState` and replaces only its own field, so the pose and music
     * updates don't overwrite each other's data.
     */
    init {
        load()
        safeObserve(posePlayer.stateLiveData) {
            produceState(currentState.copy(posePlayerState = it))
        }
        safeObserve(posePlayer.eventLiveData) {
            produceEvent(it)
        }
        safeObserve(audioPlayer.audioPlayerStateData) {
            produceState(currentState.copy(audioPlayerState = it))
        }
    }

    val volume get() = audioPlayer.volume

    /**
     * Gives null on the last pose, and also on an empty playlist, since no index is below -1.
     */
    val nextPosePreview: String? get() = if (posePlayer.currentIndex < posePlayer.playlist.lastIndex) {
        posePlayer.playlist[posePlayer.currentIndex + 1].playerPose.image.imageData
    } else null

    /**
     * Requires a non-empty playlist with `currentIndex` in range, or the lookup throws.
     */
    val currentPose: Pose get() = posePlayer.playlist[posePlayer.currentIndex].playerPose.pose

    fun load() = launch {
        val playlist = ArrayList<PosePlayerPlaylistItem>()
        workout.workoutFlow.forEach { flow ->
            when (flow.repeatType) {
                // Repeat the flow until its accumulated duration reaches the mode value
                RepeatType.TIME -> {
                    // Flow durations are in seconds, so `modeValue` is compared as seconds. The
                    // do-while adds at least one full pass even when `modeValue` is zero or
                    // negative. Whole passes can overshoot the target: a 90 s flow with
                    // `modeValue` 200 reaches 90, 180, then 270, giving three copies.
                    var flowTotalTime = 0L
                    do {
                        val items = arrayListOf<PosePlayerPlaylistItem>()
                        flowTotalTime += flow.getFlowTotalTimeSec()
                        // Pose times are converted from seconds to the milliseconds the pose
                        // player uses.
                        items += flow.poses.map {
                            PosePlayerPlaylistItem(
                                it.playerPose, TimeUnit.SECONDS.toMillis(it.poseTimeSec)
                            )
                        }
                        playlist += items
                    } while (flowTotalTime < flow.modeValue)
                }

                // Repeat the flow's poses mode value times
                RepeatType.COUNT -> {
                    // `toInt` truncates the value, and a count of zero or below leaves `1..count`
                    // empty, so the flow adds no poses. Count 3 with poses [A, B] gives A, B, A,
                    // B, A, B.
                    val count = flow.modeValue.toInt()
                    val temp = arrayListOf<FlowPose>()
                    for (i in 1..count) {
                        temp += flow.poses
                    }
                    playlist += temp.map {
                        PosePlayerPlaylistItem(
                            it.playerPose, TimeUnit.SECONDS.toMillis(it.poseTimeSec)
                        )
                    }
                }
            }
        }
        // The list is replaced in place, then published so observers see the new playlist.
        posePlayer.playlist.clear()
        posePlayer.playlist.addAll(playlist)
        posePlayer.publishState()

        // The track title is the file name without ".mp3"; names without that suffix stay
        // unchanged.
        val playList =
            appMusicRepository.listMusicFiles().map { MusicItem(it, it.removeSuffix(".mp3")) }
        audioPlayer.setPlaylist(playList)
        audioPlayer.prepareToPlay()
        // Built from the finished pose playlist, so `prepareAt(posePlayer.currentIndex)` plays the
        // voice clip of the current pose.
        voicePlayer.urls = posePlayer.playlist.map { it.playerPose.voice.data }
        // Starts the pose player unless it is already playing.
        playClicked()
    }

    fun backgroundClicked() {
        produceState(currentState.copy(isAudioPlayerOpened = false))
    }

    fun pause() {
        posePlayer.pause()
        voicePlayer.pause()
        audioPlayer.pause()
    }

    /**
     * Only players that are paused restart, by setting the timer flag and state directly. Music is
     * handled separately through `resumeAudioPlayer`.
     */
    fun resume() {
        if (posePlayer.state == PosePlayer.PlayState.PAUSED) {
            posePlayer.timer.running = true
            posePlayer.state = PosePlayer.PlayState.PLAYING
            posePlayer.publishState()
        }
        if (voicePlayer.state == MediaPlayerController.MediaState.PAUSED) {
            voicePlayer.mediaPlayer.start()
            voicePlayer.state = MediaPlayerController.MediaState.PLAYING
            voicePlayer.publishState()
        }
    }

    /**
     * Music is not paused on exit.
     */
    fun exitClicked() {
        posePlayer.pause()
        voicePlayer.pause()
        produceEvent(Event.ClosePlayer)
    }

    fun musicPreviousClicked() = viewModelScope.launch {
        audioPlayer.prev()
    }

    fun musicNextClicked() = viewModelScope.launch {
        audioPlayer.next()
    }

    fun nextClicked() = launch {
        posePlayer.next()
    }

    fun noteClicked() {
        produceState(currentState.copy(isAudioPlayerOpened = true))
    }

    fun openWelcomeScreen() {
        produceEvent(Event.OpenWelcomeScreen)
    }

    fun questClicked() {
        produceEvent(Event.OpenInformation)
    }

    fun resumeAudioPlayer() {
        audioPlayer.resume()
    }

    fun playVoiceInstruction() = launch {
        voicePlayer.prepareAt(posePlayer.currentIndex)
    }

    fun playMusicClicked() = viewModelScope.launch {
        audioPlayer.switchPlayingState()
    }

    /**
     * Moving back from the first pose wraps to the last: at index 0 with 5 items, the new index is
     * 4.
     */
    fun previousClicked() = launch {
        val items = posePlayer.playlist
        val index = posePlayer.currentIndex

        posePlayer.currentIndex = when (index) {
            0 -> items.lastIndex
            else -> index - 1
        }
        posePlayer.resetTimer()

        // Playback restarts only if it was playing, so a paused player stays paused on the earlier
        // pose.
        if (posePlayer.state == PosePlayer.PlayState.PLAYING) {
            posePlayer.play()
        }
        // Sent through the pose player's event stream, which init forwards to the screen.
        posePlayer.postEvent(Event.PreviousPose)
    }

    fun playClicked() {
        // `currentPlayerState` stores the state the toggle below will produce. When no pose state
        // has been observed yet, it is left unchanged.
        when (currentState.posePlayerState?.state) {
            PosePlayer.PlayState.PLAYING -> {
                produceState(
                    currentState.copy(
                        currentPlayerState = PlayerState.PAUSED
                    )
                )
            }

            PosePlayer.PlayState.PAUSED -> {
                produceState(
                    currentState.copy(
                        currentPlayerState = PlayerState.PLAYING
                    )
                )
            }

            else -> {}
        }
        // The toggle reads the pose player's live state, not the observed copy in `State`.
        if (posePlayer.state == PosePlayer.PlayState.PLAYING) {
            posePlayer.pause()
        } else {
            posePlayer.play()
        }

        when (voicePlayer.state) {
            MediaPlayerController.MediaState.PLAYING -> voicePlayer.pause()
            MediaPlayerController.MediaState.PAUSED -> {
                voicePlayer.mediaPlayer.start()
                voicePlayer.state = MediaPlayerController.MediaState.PLAYING
                voicePlayer.publishState()
            }
            // A stopped voice player is prepared again at its own index, not at the pose index.
            MediaPlayerController.MediaState.STOPPED -> voicePlayer.prepareAt(voicePlayer.currentIndex)
            else -> {}
        }
    }

    fun sliderMoved(value: Float) {
        // The slider value is assigned unchanged as the music volume.
        audioPlayer.volume = (value / 1f) * 1f
    }

    fun updateNextPrevButtonState() {
        val index = posePlayer.currentIndex
        val isPrevButtonEnabled = index != 0
        // With an empty playlist, size - 1 is -1, so at index 0 Next stays enabled.
        val isNextButtonEnabled = index != posePlayer.playlist.size - 1

        produceState(
            currentState.copy(
                isPrevButtonEnabled = isPrevButtonEnabled,
                isNextButtonEnabled = isNextButtonEnabled,
            )
        )
        // The flags go out both in `State` and as a one-off event.
        produceEvent(Event.UpdateNextPreviousButtonState(isNextButtonEnabled, isPrevButtonEnabled))
    }

    fun resumePlayingState() {
        // Restores playback from the state recorded by `playClicked`; in the PLAYING case music
        // resumes together with the pose and voice players.
        when (currentState.currentPlayerState) {
            PlayerState.PLAYING -> {
                resume()
                resumeAudioPlayer()
            }

            PlayerState.PAUSED -> {
                pause()
            }

            else -> {}
        }
    }


    /**
     * The defaults match starting at the first pose: Previous disabled, Next enabled, playing
     * assumed.
     */
    data class State(
        val isAudioPlayerOpened: Boolean = false,
        val posePlayerState: PosePlayerState? = null,
        val audioPlayerState: ScreenCallback? = null,
        val isPrevButtonEnabled: Boolean = false,
        val isNextButtonEnabled: Boolean = true,
        val currentPlayerState: PlayerState = PlayerState.PLAYING,
    )

    /**
     * Events reach the screen either straight from this view model or forwarded from the pose
     * player's event stream.
     */
    sealed class Event {
        object ClosePlayer : Event()
        object OpenInformation : Event()
        object PracticeComplete : Event()
        object OpenWelcomeScreen : Event()

        object ShowNextPosePreview : Event()
        object NextPose : Event()
        object PreviousPose : Event()

        data class UpdateNextPreviousButtonState(val nextEnabled: Boolean, val prevEnabled: Boolean) : Event()
    }
}
