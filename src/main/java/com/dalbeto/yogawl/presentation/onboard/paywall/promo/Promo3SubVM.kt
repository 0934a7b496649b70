/*
 * Extends the paywall with a promotional subtitle and a countdown. It swaps in this screen's name,
 * texts and analytics section, and it fills a subtitle template with the prices of a configured
 * item. It also ticks a persisted timer once per second. The subtitle is derived from itemModels,
 * so it is recomputed when the base load() replaces the placeholders.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import app.billing.BillingInteractor
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.presentation.onboard.container.ConfigSection
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import com.dalbeto.yogawl.presentation.onboard.paywall.PayWallViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

class Promo3SubVM(
    private val safeConfig: RemoteConfigStore,
    sharedState: SharedState,
    storage: PreferencesStorage,
    billingInteractor: BillingInteractor
): PayWallViewModel(safeConfig, sharedState, billingInteractor) {

    override val screenTrackerConstant = "promo"
    override val screenName: String get() = OnboardingStep.Promo3Sub.name
    override val title = safeConfig.getTitle(screenName)
    override val btn = safeConfig.getConfig(screenName).getString(ConfigKey.BUTTON.key)
    /**
     * Index of the item whose prices fill the subtitle. It is read from remote, or from defaults
     * when remote throws JSONException, and it must be numeric or the cast fails during
     * construction.
     */
    private val discountSubIndex = safeConfig.getConfig(screenName).let { config ->
        val name = ConfigKey.SUB_INDEX.key
        // Falls back to the second source when the first one lacks the key
        val value = try {
            config.remote.get(name)
        } catch (e: JSONException) {
            config.defaults.get(name)
        }
        (value as Number).toInt()
    }
    /**
     * Before loading ends, the index points at a placeholder or past the end of the list, and both
     * cases give null-object prices.
     */
    val subtitle by derivedStateOf { parseSubtitle(discountSubIndex) }
    val timerState = TimerState(storage)

    private fun parseSubtitle(index: Int): String {
        val item = try {
            itemModels[index]
        } catch (e: IndexOutOfBoundsException) {
            ItemModel.getNullObject()
        }
        // The placeholders are the literal names of the ConfigSection entries. For example, a
        // template containing PRICE_WEEK has that text replaced by item.weekPrice, and each
        // replace runs on the previous result.
        val subTemplate = safeConfig.getConfig(screenName).getString(ConfigKey.SUBTITLE.key)
        return subTemplate
            .replace(ConfigSection.PRICE_MONTH.name, item.monthPrice)
            .replace(ConfigSection.PRICE_WEEK.name, item.weekPrice)
            .replace(ConfigSection.PRICE_FULL.name, item.price)
    }

    init {
        // Runs in viewModelScope, so the countdown stops when the view model is cleared or when
        // the timer reaches zero.
        viewModelScope.launch {
            while (timerState.isTimeLeft()) {
                delay(1000)
                timerState.tick()
            }
        }
    }
}
