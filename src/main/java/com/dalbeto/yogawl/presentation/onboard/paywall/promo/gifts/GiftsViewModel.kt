/*
 * Drives the gifts step: its texts come from remote config for the Gifts step, and a counter of
 * three tries drives a carousel. Each click either spins, setting the carousel stop position and
 * counting a try down after a delay, or, once tries reach zero, hands the onboarding flow a
 * Promo3Sub destination through the shared state. The values the screen reads are Compose state,
 * so changes to them redraw it.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts

import analytics.track
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalbeto.yogawl.presentation.onboard.OnBoardState
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.compose.delay
import com.dalbeto.yogawl.presentation.onboard.compose.lazyStateOf
import kotlinx.coroutines.launch
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

class GiftsViewModel(
    config: RemoteConfigStore,
    private val sharedState: SharedState,
) : ViewModel() {
    /**
     * Each text is read from the config entry for the Gifts step under its own key.
     */
    private val titleState = lazyStateOf { config.getTitle(OnboardingStep.Gifts.name) }
    private val buttonTextState = lazyStateOf {
        config.getConfig(OnboardingStep.Gifts.name).getString(ConfigKey.BUTTON.fieldName)
    }
    private val buttonTextNextState = lazyStateOf {
        config.getConfig(OnboardingStep.Gifts.name).getString(ConfigKey.BUTTON_NEXT.fieldName)
    }
    private val textState = lazyStateOf {
        config.getConfig(OnboardingStep.Gifts.name).getString(ConfigKey.TEXT.fieldName)
    }
    private val subtextState = lazyStateOf {
        config.getConfig(OnboardingStep.Gifts.name).getString(ConfigKey.SUBTEXT.fieldName)
    }

    /**
     * Holds -1 until the first spin sets a stop position taken from sequence.
     */
    private val carouselIndexState = mutableStateOf(-1)
    private val triesState = mutableStateOf(MAX_TRIES)

    val title: String get() = titleState.value
    var buttonText: String
        get() = buttonTextState.value
        set(value) {
            buttonTextState.value = value
        }
    var buttonTextNext: String
        get() = buttonTextNextState.value
        set(value) {
            buttonTextNextState.value = value
        }
    val text: String get() = textState.value
    val subtext: String get() = subtextState.value

    var carouselIndex: Int
        get() = carouselIndexState.value
        set(value) {
            carouselIndexState.value = value
        }
    var tries: Int
        get() = triesState.value
        set(value) {
            triesState.value = value
        }
    var animationInProgress = mutableStateOf(false)

    fun onClick() {
        // Zero tries means every spin has been used, so the click moves on instead of spinning
        // again.
        when (tries) {
            0 -> navigatePromo()
            else -> spin()
        }
    }

    private fun navigatePromo() {
        // customDest is set before the state is published, so whoever observes onBoardState finds
        // the destination already filled in.
        val state = OnBoardState.EXACT_DESTINATION
        state.customDest = OnboardingStep.Promo3Sub.name
        sharedState.onBoardState.value = state
    }

    private fun spin() {
        track { data.section("onboard").section("gift").section("spin").getString("tap") }
        // MAX_TRIES - tries counts the spins already done: tries 3 gives index 0 and position 20,
        // tries 2 gives 39, tries 1 gives 56.
        carouselIndex = sequence[MAX_TRIES - tries]
        viewModelScope.launch {
            // tries is still unchanged at this point, so the first spin waits 6000 and later spins
            // 7000 before the count drops; the guard keeps it from going below zero.
            delayTries()
            if (tries > 0) tries--
        }
    }

    private suspend fun delayTries() {
        when (tries) {
            MAX_TRIES -> delay(6000)
            else -> delay(7000)
        }
    }

    companion object {
        /**
         * Also the starting value of tries, so sequence needs this many entries for every spin to
         * find a position.
         */
        private const val MAX_TRIES = 3

        // Carousel position to stop at for each successive spin
        private val sequence = arrayOf(20, 39, 56)
    }
}
