package playback

/**
 * One track of AudioPlayer's playlist: the file under assets/music and the name shown for it.
 */
data class MusicItem(val fileName: String, val name: String)
