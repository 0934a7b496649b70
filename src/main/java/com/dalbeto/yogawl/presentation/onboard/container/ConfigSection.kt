package com.dalbeto.yogawl.presentation.onboard.container

/**
 * Remote-config section keys and the price tokens of the promo subtitle; each name is the text
 * used.
 */
enum class ConfigSection {
    Settings,
    OnBoardScreens,
    PRICE_MONTH,
    PRICE_WEEK,
    PRICE_FULL,
    EMPTY,
    ARRANGEMENT,
    PAYWALL
}
