/*
 * Pairs a pose with how long it plays, in milliseconds.
 */
package app.player

import com.dalbeto.yogawl.domain.model.playerPose.PlayerPose

data class PosePlayerPlaylistItem(
    val playerPose: PlayerPose,
    val playDurationMs: Long,
)
