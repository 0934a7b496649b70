/*
 * Names four exercise stages: setup, in progress, and two end states, completed or interrupted.
 */
package com.dalbeto.yogawl.presentation.screen.breath.model

import androidx.annotation.Keep

@Keep
enum class ExerciseStep {
    SETUP,
    IN_PROGRESS,
    COMPLETED,
    INTERRUPTED,
}
