/*
 * Targets that an onboarding launch intent can ask to open.
 */
package com.dalbeto.yogawl.presentation.onboard.container

enum class IntentDestination {
    NONE, PROMO, PAYWALL, PLAN, PRACTICE
}
