/*
 * A snapshot of the player: current and next item, elapsed time, state and total remaining time.
 */
package app.player

data class PosePlayerState(
    val currentPosePlaylist: PosePlayerPlaylistItem,
    val nextPost: PosePlayerPlaylistItem?,
    val currentItemElapsedTimeMs: Long,
    val state: PosePlayer.PlayState,
    val posesLeftTime: Int,
)
