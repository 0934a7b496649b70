/*
 * Enumerates the two play-button icon states, kept through code shrinking.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player.model

import androidx.annotation.Keep

@Keep
enum class PlayButtonIcon {
    PLAY, PAUSE
}
