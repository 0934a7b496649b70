package com.dalbeto.yogawl.presentation.onboard.container

/**
 * Remote-config sections read by ConfigSettings; each name is the key of its entry.
 */
enum class ConfigSection {
    ARRANGEMENT,
    PAYWALL
}
