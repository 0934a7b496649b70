/*
 * Lists the three difficulty grades, from beginner to advanced.
 */
package com.dalbeto.yogawl.domain.model

enum class Difficulty {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED
}
