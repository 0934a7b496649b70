/*
 * Drives the onboarding paywall: on creation it asks the billing API for this screen's items,
 * publishes them as Compose state, and preselects the middle item in the shared onboarding state
 * and in the billing API. If the item list comes back empty, it flags a billing error, and the
 * continue button then retries loading instead of raising the billing-flow event. Item taps move
 * the selection the same way and send analytics events. Subclasses override the analytics section,
 * the screen name and the texts.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingApi
import app.billing.PurchaseState
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import analytics.buttonConstants
import analytics.track
import com.dalbeto.yogawl.presentation.onboard.Event
import com.dalbeto.yogawl.presentation.onboard.OnBoardState
import com.dalbeto.yogawl.presentation.onboard.SharedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("FunctionName", "MemberVisibilityCanBePrivate")
open class PayWallViewModel(
    safeConfig: RemoteConfigStore,
    private val sharedState: SharedState,
    private val billingInteractor: BillingApi
): ViewModel() {
    /**
     * Middle analytics section for the privacy, terms and item-tap events.
     */
    open val screenTrackerConstant = "purchase"
    /**
     * This is a getter rather than a stored value, so an override already applies when the base
     * init calls load() during construction.
     */
    open val screenName: String get() = OnboardingStep.PayWall.name
    open val title = safeConfig.getTitle(OnboardingStep.PayWall.name)
    open val btn = safeConfig.getConfig(OnboardingStep.PayWall.name).getString(ConfigKey.BUTTON.key)

    /**
     * Three placeholder items give the screen rows to draw before loading ends, and they keep
     * isConnectionError false until a real empty result arrives.
     */
    var itemModels: List<ItemModel> by mutableStateOf(mutableListOf<ItemModel>().apply { repeat(3) { add(ItemModel.getNullObject()) } })
    var itemIndex: Int by mutableStateOf(MIDDLE_ITEM_INDEX)

    val isConnectionError by derivedStateOf { itemModels.isEmpty() }

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            itemModels = billingInteractor.getItems(screenName)
            if (itemModels.isEmpty()) {
                billingInteractor.state.value = PurchaseState.ERROR
            } else {
                // Preselects the same index that itemIndex starts at, so the highlighted item and
                // the SKU passed to billing agree.
                itemModels[MIDDLE_ITEM_INDEX].skuDetails?.let {
                    sharedState.selectedSku = it
                    billingInteractor.logAddToCart(it)
                    billingInteractor.setSelectedDetails(it)
                }
            }
        }
    }


    fun onBackPressed() {
        sharedState.onBoardState.value = OnBoardState.SCREENS
    }

    fun onContinueClicked() {
        if (isConnectionError) load()
        else {
            sharedState.event.value = Event.LAUNCH_BILLING_FLOW
            track {
                data.section("onboard").section("purchase").section("continue").getString("tap")
            }
        }
    }

    fun onPrivacyClicked() {
        track {
            data.section("onboard").section(screenTrackerConstant).section("privacypolicy").getString("tap")
        }
    }

    fun onTermsClicked() {
        track {
            data.section("onboard").section(screenTrackerConstant).section("termsofservice").getString("tap")
        }
    }

    fun setIndex(index: Int) {
        itemIndex = index
        // The index is set at once so the UI highlights the tap, while the SKU and analytics work
        // runs on a background dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                itemModels[index].skuDetails?.let {
                    sharedState.selectedSku = it
                    billingInteractor.logAddToCart(it)
                    billingInteractor.setSelectedDetails(it)
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
            track {
                try {
                    "buttonname".addParameter(itemModels[index].skuDetails!!.sku)
                } catch (e: Exception) {
                    "buttonname".addParameter("unknown")
                }
                data.section("onboard")
                    .section(screenTrackerConstant)
                    .section(buttonConstants[index])
                    .getString("tap")
            }
        }
    }

    companion object {
        const val MIDDLE_ITEM_INDEX = 1
        const val PRIVACY_POLICY_LINK = "https://app.example/policy-android.html"
        const val TERM_OF_SERVICE_LINK = "https://app.example/terms-apple.html"
    }
}
