package com.dalbeto.yogawl.presentation.screen.breath.player

import analytics.track
import androidx.lifecycle.viewModelScope
import events.event
import app.content.update.MusicAssetLister
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.audio.AudioPlayer
import playback.AudioPlayerState
import playback.PlaylistItem
import kotlinx.coroutines.launch

class PlayerDialogViewModel(
    private val appMusicRepository: MusicAssetLister,
    private val audioPlayer: AudioPlayer
) : StatefulViewModel<PlayerDialogViewModel.State, PlayerDialogViewModel.Event>(PlayerDialogViewModel.State()) {

    data class State(val audioPlayerState: AudioPlayerState?=null)
    sealed class Event {

    }

    init {
        safeObserve(audioPlayer.getAudioPlayerStateData()) {
            produceState(currentState.copy(audioPlayerState = it))
        }
        // Loads the playlist only when no player state has reached this model yet, so an existing
        // player state is not replaced by a fresh playlist.
        if(currentState.audioPlayerState == null){
            load()
        }
    }

    private fun isPlaying(): Boolean {
        return audioPlayer.getCurrentPaybackState() == AudioPlayer.PlaybackState.PLAYING
    }

    private fun load() {
        viewModelScope.launch {
            val list = appMusicRepository.listMusicFiles()
                .map { PlaylistItem(it, it.removeSuffix(".mp3")) }
            audioPlayer.setPlaylist(list)
            audioPlayer.prepareToPlay()
            trackPlayerStart()
        }
    }

    fun nextClicked() = viewModelScope.launch {
        // Tracked before advancing, so "trackname" is the track being skipped.
        trackPlayerNextTrack()
        audioPlayer.next()
    }

    private fun trackPlayerNextTrack() {
            track {
                addParameter("trackname", audioPlayer.getCurrentPlaylistItem().name)
                data.section("breathe").event("music", "nexttrack", "tap")
            }
    }

    fun playClicked() = viewModelScope.launch {
        // Checked before the toggle below, so a tap while playing logs "pause" and any other state
        // logs "play".
        if (isPlaying()) {
            trackPlayerPause()
        } else {
            trackPlayerPlay()
        }
        audioPlayer.switchPlayingState()
    }

    private fun trackPlayerPause() {
        track {
            addParameter("trackname", audioPlayer.getCurrentPlaylistItem().name)
            data.section("breathe").event("music", "pause", "tap")
        }
    }

    private fun trackPlayerPlay() {
        track {
            addParameter("trackname", audioPlayer.getCurrentPlaylistItem().name)
            data.section("breathe").event("music", "play", "tap")
        }
    }

    private fun trackPlayerStart() {
        track {
            addParameter("trackname", audioPlayer.getCurrentPlaylistItem().name)
            data.section("breathe").token("music").action("tap")
        }
    }

    fun previousClicked() = viewModelScope.launch { audioPlayer.prev() }

    fun sliderMoved(v: Float) {
        audioPlayer.setVolume(v / 1f)
    }

    fun getVolume() = audioPlayer.getVolume()

    fun trackPlayerClose() {
        track {
            addParameter("trackname", audioPlayer.getCurrentPlaylistItem().name)
            data.section("breathe").event("music", "close", "tap")
        }
    }
}
