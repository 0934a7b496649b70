/*
 * Two playback states of the player: playing or paused.
 */
package com.dalbeto.yogawl.presentation.screen.player

enum class PlayerState {
    PLAYING,
    PAUSED
}
