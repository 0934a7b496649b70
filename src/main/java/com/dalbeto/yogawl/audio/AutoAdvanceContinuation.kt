/*
 * Suspends while the given player advances to its next track.
 */
package com.dalbeto.yogawl.audio

internal suspend fun autoAdvance(player: AudioPlayer) {
    player.next()
}
