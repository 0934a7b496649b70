package playback

import com.dalbeto.yogawl.audio.AudioPlayer

/**
 * What AudioPlayer publishes: the current track (null with an empty playlist) and the playback state.
 */
data class ScreenCallback(val item: MusicItem?, val state: AudioPlayer.PlaybackState)
