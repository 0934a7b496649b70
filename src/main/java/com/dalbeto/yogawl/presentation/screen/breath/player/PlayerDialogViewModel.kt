/*
 * Backs the music dialog of the breathing screen. It mirrors the shared audio player's state into
 * its own State and, on creation, fills the player with the listed music files. Play/pause, next,
 * previous and volume taps are forwarded to that player. Each tracked action also logs an
 * analytics event tagged with the current playlist item's name.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player

import analytics.track
import androidx.lifecycle.viewModelScope
import app.content.update.MusicAssetLister
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.audio.AudioPlayer
import playback.MusicItem
import playback.ScreenCallback
import kotlinx.coroutines.launch

class PlayerDialogViewModel(
    private val appMusicRepository: MusicAssetLister,
    private val audioPlayer: AudioPlayer
) : StatefulViewModel<PlayerDialogViewModel.State, PlayerDialogViewModel.Event>(PlayerDialogViewModel.State()) {

    data class State(val audioPlayerState: ScreenCallback?=null)
    sealed class Event {

    }

    init {
        // Every state the player emits replaces the audioPlayerState field, so the UI follows the
        // player rather than keeping its own copy.
        safeObserve(audioPlayer.audioPlayerStateData) {
            produceState(currentState.copy(audioPlayerState = it))
        }
        // Checked after the observer is attached, so the playlist is loaded only if no player
        // state has been produced by then.
        if(currentState.audioPlayerState == null){
            load()
        }
    }

    private fun isPlaying(): Boolean {
        return audioPlayer.currentPaybackState == AudioPlayer.PlaybackState.PLAYING
    }

    private fun load() {
        viewModelScope.launch {
            val list = appMusicRepository.listMusicFiles()
                .map { MusicItem(it, it.removeSuffix(".mp3")) }
            audioPlayer.setPlaylist(list)
            audioPlayer.prepareToPlay()
            // Runs after the playlist is set and prepared, so the logged track name comes from the
            // new playlist.
            trackPlayerStart()
        }
    }

    fun nextClicked() = viewModelScope.launch {
        // Logged before advancing, so the event carries the name of the track being skipped.
        trackPlayerNextTrack()
        audioPlayer.next()
    }

    private fun trackPlayerNextTrack() {
            track {
                "trackname".addParameter(audioPlayer.currentPlaylistItem.name)
                data.section("breathe").section("music").section("nexttrack").getString("tap")
            }
    }

    fun playClicked() = viewModelScope.launch {
        // Decided before the toggle, so a tap while playing logs a pause and any other state logs
        // a play.
        if (isPlaying()) {
            trackPlayerPause()
        } else {
            trackPlayerPlay()
        }
        audioPlayer.switchPlayingState()
    }

    private fun trackPlayerPause() {
        track {
            "trackname".addParameter(audioPlayer.currentPlaylistItem.name)
            data.section("breathe").section("music").section("pause").getString("tap")
        }
    }

    private fun trackPlayerPlay() {
        track {
            "trackname".addParameter(audioPlayer.currentPlaylistItem.name)
            data.section("breathe").section("music").section("play").getString("tap")
        }
    }

    private fun trackPlayerStart() {
        track {
            "trackname".addParameter(audioPlayer.currentPlaylistItem.name)
            data.section("breathe").section("music").getString("tap")
        }
    }

    fun previousClicked() = viewModelScope.launch { audioPlayer.prev() }

    fun sliderMoved(v: Float) {
        audioPlayer.volume = v / 1f
    }

    fun getVolume() = audioPlayer.volume

    /**
     * Logs a close tap with the current track's name.
     */
    fun trackPlayerClose() {
        track {
            "trackname".addParameter(audioPlayer.currentPlaylistItem.name)
            data.section("breathe").section("music").section("close").getString("tap")
        }
    }
}
