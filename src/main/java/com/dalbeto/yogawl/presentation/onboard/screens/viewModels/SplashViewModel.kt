package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.billing.BillingApi
import app.billing.PurchaseState
import app.remoteconfig.RemoteConfigStore
import app.valvonor.ValvoNorManager
import com.dalbeto.yogawl.presentation.onboard.Event
import com.dalbeto.yogawl.presentation.onboard.SharedState

/**
 * Fills the splash bar while remote config and billing load. Once both have answered it ends the
 * splash once: USER_IS_SUBSCRIBED for a purchase, REMOVE_SPLASH otherwise.
 */
class SplashViewModel(
    private val sharedState: SharedState,
    private val remoteConfig: RemoteConfigStore,
    private val billing: BillingApi,
) : ViewModel() {

    var progress by mutableStateOf(0f)
        private set
    private var configLoaded = false
    private var purchaseState: PurchaseState? = null
    private var splashEnded = false

    private val configObserver = Observer<Boolean> {
        configLoaded = true
        update()
    }
    private val billingObserver = Observer<PurchaseState> {
        purchaseState = it
        // The billing answer, not the stored flag, tells whether the customer is premium now.
        ValvoNorManager.updatePremium(it == PurchaseState.PURCHASED)
        update()
    }

    init {
        remoteConfig.configLoaded.observeForever(configObserver)
        billing.state.observeForever(billingObserver)
    }

    private fun update() {
        progress = listOf(configLoaded, purchaseState != null).count { it } / 2f
        if (progress < 1f || splashEnded) return
        splashEnded = true
        sharedState.event.value =
            if (purchaseState == PurchaseState.PURCHASED) Event.USER_IS_SUBSCRIBED else Event.REMOVE_SPLASH
    }

    override fun onCleared() {
        remoteConfig.configLoaded.removeObserver(configObserver)
        billing.state.removeObserver(billingObserver)
    }
}
