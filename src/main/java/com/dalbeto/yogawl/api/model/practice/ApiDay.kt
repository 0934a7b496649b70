package com.dalbeto.yogawl.api.model.practice

import pa.b_2

/**
 * workoutId is read under b_2 key "workout", not under its own name.
 */
data class ApiDay(
    @field:b_2("workout") val workoutId: Long
)
