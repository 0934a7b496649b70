/*
 * Plays one looping track at a time from a list of URLs and reports its state through LiveData.
 * prepareAt resets the shared MediaPlayer, loads the chosen URL and prepares it asynchronously.
 * The prepared callback then starts playback and publishes PLAYING, and pause moves PLAYING to
 * PAUSED. urls must be assigned before prepareAt is called.
 */
package app.player

import android.content.ContentValues
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MediaPlayerController {

    private val _playbackState = MutableLiveData<MediaState>()
    val playbackState: LiveData<MediaState> = _playbackState
    var currentIndex = 0
    val mediaPlayer = MediaPlayer()
    var state = MediaState.STOPPED
    var urls = emptyList<String?>()

    fun pause() {
        // This only acts while playing, so repeated calls publish nothing.
        if (state == MediaState.PLAYING) {
            mediaPlayer.pause()
            state = MediaState.PAUSED
            publishState()
        }
    }

    fun prepareAt(index: Int) {
        currentIndex = index
        // Reset returns the player to idle so that setDataSource can be called again after an
        // earlier track.
        mediaPlayer.reset()
        try {
            // An empty list or a null entry leaves the player reset with no source and the state
            // unchanged. An index past the end of a non-empty list throws, and the catch below
            // turns that into STOPPED without publishing it.
            if (urls.isNotEmpty() && urls[index] != null) {
                mediaPlayer.setDataSource(urls[index])
                mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer) {
                        mp.isLooping = true
                        mp.start()
                        state = MediaState.PLAYING
                        publishState()
                    }
                })

                mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(p0: MediaPlayer?) {
                    }
                })
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            state = MediaState.STOPPED
            Log.e(ContentValues.TAG, "prepareToPlay: ", e)
        }
    }

    fun publishState() {
        // postValue lets callbacks publish from any thread. Observers receive the latest value on
        // the main thread, so quick successive changes may be merged into one.
        _playbackState.postValue(state)
    }

    enum class MediaState {
        PLAYING,
        PAUSED,
        STOPPED,
        COMPLETED
    }
}
