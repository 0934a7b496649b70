/*
 * Lists body positions and movement types as named constants.
 */
package com.dalbeto.yogawl.domain.model.pose

enum class PosePosition {
    STANDING, SITTING, LYING, BALANCE, TWISTING, BEND, LEAN, NEUTRAL
}
