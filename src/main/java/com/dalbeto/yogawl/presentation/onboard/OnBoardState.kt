/*
 * The onboarding states. customDest is one mutable field per constant and is unset until it is
 * assigned.
 */
package com.dalbeto.yogawl.presentation.onboard

enum class OnBoardState {
    SPLASH,
    SCREENS,
    PAYWALL,
    PROMO,
    EXACT_DESTINATION;
    lateinit var customDest: String
}
