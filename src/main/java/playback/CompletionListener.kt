package playback

import android.media.MediaPlayer
import com.dalbeto.yogawl.audio.AudioPlayer
import com.dalbeto.yogawl.audio.autoAdvance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Moves the player on to the next track when the current one ends.
 */
class CompletionListener(private val player: AudioPlayer) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        CoroutineScope(Dispatchers.Main).launch { autoAdvance(player) }
    }
}
