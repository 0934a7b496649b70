/*
 * Wraps one MediaPlayer around an in-memory playlist, loading each track from the app's assets by
 * file name and posting the current item plus playback state as LiveData after each change.
 * Callers set the playlist and call prepareToPlay before play. next and prev wrap around the ends,
 * reload the track and restart it only if it was playing. Pauses are tagged as user or non-user,
 * and resume only continues the non-user kind.
 */
package com.dalbeto.yogawl.audio

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.audio.AudioPlayer.PlaybackState.PAUSED
import com.dalbeto.yogawl.audio.AudioPlayer.PlaybackState.PAUSED_BY_USER
import com.dalbeto.yogawl.audio.AudioPlayer.PlaybackState.PLAYING
import com.dalbeto.yogawl.audio.AudioPlayer.PlaybackState.STOPPED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.content.update.MusicAssetLister
import playback.CompletionListener
import playback.MusicItem
import playback.ScreenCallback

class AudioPlayer(private val appMusicRepository: MusicAssetLister) {

    /**
     * resume() acts only on PAUSED, so PAUSED_BY_USER holds until play() or switchPlayingState()
     * is called.
     */
    enum class PlaybackState {
        PLAYING, PAUSED, PAUSED_BY_USER, STOPPED
    }

    companion object {
        const val MAX_VOLUME = 1.0f
    }

    private val mutableState = MutableLiveData<ScreenCallback>()
    val audioPlayerStateData: LiveData<ScreenCallback> get() = mutableState

    private val player: MediaPlayer = MediaPlayer()
    private val playlist: MutableList<MusicItem> = mutableListOf()
    private var currentPos: Int = 0
    private var playbackState: PlaybackState = STOPPED

    var volume: Float = MAX_VOLUME
        set(value) {
            player.setVolume(value, value)
            field = value
            updatePlaybackStateData()
        }

    val currentPaybackState get() = playbackState

    suspend fun next() {
        // With three items, position 2 wraps to 0.
        currentPos = if (currentPos == playlist.lastIndex) 0 else currentPos.inc()
        // Forced so the new track loads in any state; a paused player stays paused on the new
        // track.
        prepareToPlay(true)
        if (playbackState == PLAYING) play()
    }

    fun pause(byUser: Boolean = false) {
        if (playbackState == PLAYING) {
            player.pause()
            playbackState = if (byUser) PAUSED_BY_USER else PAUSED
            updatePlaybackStateData()
        }
    }

    fun play() {
        player.start()
        playbackState = PLAYING
        updatePlaybackStateData()
    }

    /**
     * Throws when the playlist is empty, since it indexes directly.
     */
    val currentPlaylistItem: MusicItem get() = playlist[currentPos]

    suspend fun prepareToPlay(force: Boolean = false) {
        withContext(Dispatchers.IO) {
            // Without force, a track loads only from STOPPED, so repeated calls leave a playing or
            // paused track alone.
            if ((playbackState == STOPPED || force)) {
                // Leaves the player untouched when the position has no item, such as on an empty
                // playlist.
                val fileName = playlist.getOrNull(currentPos)?.fileName ?: return@withContext
                val assetFileDescriptor = appMusicRepository.context.assets
                    .openFd(appMusicRepository.context.getString(R.string.music_path, fileName))
                player.reset()
                player.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                assetFileDescriptor.close()
                // prepare() blocks until ready, one reason this block runs on the IO dispatcher.
                player.prepare()
                // Advances to the next track when the current one finishes
                player.setOnCompletionListener(CompletionListener(this@AudioPlayer))
                updatePlaybackStateData()
            }
        }
    }

    suspend fun prev() {
        // With three items, position 0 wraps to 2.
        currentPos = if (currentPos == 0) playlist.lastIndex else currentPos.dec()
        prepareToPlay(true)
        if (playbackState == PLAYING) play()
    }

    fun resume() {
        if (playbackState == PAUSED) play()
    }

    fun setPlaylist(playlist: List<MusicItem>) {
        this.playlist.clear()
        this.playlist.addAll(playlist)
        // State and the loaded track are kept; only STOPPED or a forced prepareToPlay loads the
        // new first item.
        currentPos = 0
        updatePlaybackStateData()
    }

    fun stop() {
        player.stop()
        playbackState = STOPPED
        updatePlaybackStateData()
    }

    fun switchPlayingState() {
        // Any non-playing state, including STOPPED, goes straight to start() without reloading.
        if (playbackState == PLAYING) pause(true) else play()
    }

    // May be called from a background dispatcher, so the value is posted
    private fun updatePlaybackStateData() {
        mutableState.postValue(
            ScreenCallback(
                playlist.getOrNull(currentPos),
                playbackState
            )
        )
    }

}
