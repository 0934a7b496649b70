/*
 * Names the two breath phases, and inverse flips one phase to the other.
 */
package com.dalbeto.yogawl.presentation.screen.breath.model

import androidx.annotation.Keep

@Keep
enum class BreathStep {
    INHALE, EXHALE;

    fun inverse(): BreathStep {
        return when (this) {
            INHALE -> EXHALE
            EXHALE -> INHALE
        }
    }
}
