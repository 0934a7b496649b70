/*
 * Drives the onboarding flow by holding the screen index and moving through config-supplied
 * destinations. It chooses between screens, promo, paywall or content. Shared events and billing
 * purchase state are observed from init until onCleared. Settings are only built in initOnBoard,
 * on splash removal or a subscription event. Next, the derived button values and the getters read
 * settings, so they need one of those events first.
 */
package com.dalbeto.yogawl.presentation.onboard.container

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.billing.BillingApi
import app.billing.PurchaseState
import app.chain.screenFor
import app.valvonor.ValvoNorManager
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.android.billingclient.api.BillingFlowParams
import com.dalbeto.yogawl.presentation.onboard.Event
import com.dalbeto.yogawl.presentation.onboard.OnBoardState
import com.dalbeto.yogawl.presentation.onboard.SharedState

class OnBoardViewModel(
    private val config: RemoteConfigStore,
    private val sharedState: SharedState,
    private val billingInteractor: BillingApi,
    private val storage: PreferencesStorage,
) : ViewModel() {
    /**
     * Back checks isInitialized before tracking, but next and the getters read it directly.
     */
    private lateinit var settings: ConfigSettings
    /**
     * A subscription event goes straight to content when onboarding was already finished.
     * Otherwise it builds settings and shows the screens.
     */
    private val eventObserver = Observer<Event> { event ->
        when (event) {
            Event.NEXT -> next()
            Event.EXIT -> {
                exit = true
            }
            Event.USER_IS_SUBSCRIBED -> {
                storage.wasUserSubscribed = true
                if (storage.isOnBoardFinished) {
                    navigateContent = true
                } else {
                    initOnBoard()
                    onBoardState = OnBoardState.SCREENS
                }
            }
            Event.REMOVE_SPLASH -> onSplashRemoved()
            else -> Unit
        }
    }
    val event = sharedState.event
    /**
     * Ignored while the splash is visible. A purchase marks the user premium and refreshes
     * attributes. It then posts USER_IS_SUBSCRIBED, so eventObserver handles navigation.
     */
    private val payWallSubObserver = Observer<PurchaseState> { purchaseState ->
        if (!isSplashVisible) {
            when (purchaseState) {
                PurchaseState.PURCHASED -> {
                    val manager = ValvoNorManager.instance
                    ValvoNorManager.isPremiumUser = true
                    manager.updateAttributes(manager.storage.identifier)
                    sharedState.event.value = Event.USER_IS_SUBSCRIBED
                }
                else -> Unit
            }
        }
    }

    /**
     * These use observeForever rather than a lifecycle owner, so the removals in onCleared are
     * required.
     */
    init {
        sharedState.event.observeForever(eventObserver)
        billingInteractor.state.observeForever(payWallSubObserver)
    }

    var intentDestination: IntentDestination = IntentDestination.NONE
    /**
     * Backed by SharedState, so every holder of the same SharedState sees these values.
     */
    var onBoardState: OnBoardState by sharedState.onBoardState
    var screenIndex by mutableStateOf(0)
        private set
    /**
     * Recomputed when screenIndex changes; reading either before settings is set throws.
     */
    val btnText: String by derivedStateOf { settings.getButtonText(screenIndex) }
    val isBackVisible by derivedStateOf { settings.isBackVisible(screenIndex) }
    var isSplashVisible by mutableStateOf(true)
    var isButtonActive: Boolean by sharedState.isButtonActive
    var lockAnimation by mutableStateOf(false)
    var isAnimationReverse: Boolean by sharedState.isAnimationReverse
    var exit by mutableStateOf(false)
        private set
    var navigateContent by mutableStateOf(false)
        private set


    /**
     * The PlanLoading step is shown as an exact destination by name; every other index returns to
     * SCREENS. If PlanLoading is absent, indexOf gives -1, which never equals an index.
     */
    private fun changeStateIfNeeded() {
        val params = settings.destinations
        if (screenIndex == params.indexOf(OnboardingStep.PlanLoading.name)) {
            sharedState.onBoardState.value = OnBoardState.EXACT_DESTINATION.also {
                it.customDest = OnboardingStep.PlanLoading.name
            }
        } else sharedState.onBoardState.value = OnBoardState.SCREENS
    }


    private fun initOnBoard() {
        settings = ConfigSettings(config)
        isSplashVisible = false
    }

    private fun isNavigatePayWall(): Boolean {
        return when {
            // Compared with true, so a null value counts as not subscribed.
            storage.wasUserSubscribed == true -> true
            intentDestination == IntentDestination.PAYWALL -> true
            else -> false
        }
    }

    private fun isNavigatePromo(): Boolean {
        return when (intentDestination) {
            IntentDestination.PROMO -> true
            else -> false
        }
    }

    private fun navigatePayWallOrContent() {
        // Set before branching, so a later subscription event goes straight to content.
        storage.isOnBoardFinished = true
        if (billingInteractor.state.value == PurchaseState.PURCHASED) {
            navigateContent = true
        } else {
            sharedState.onBoardState.value = OnBoardState.PAYWALL
        }
    }


    private fun onSplashRemoved() {
        initOnBoard()
        // Promo wins over paywall when both would apply.
        onBoardState = when {
            isNavigatePromo() -> OnBoardState.PROMO
            isNavigatePayWall() -> OnBoardState.PAYWALL
            else -> {
                OnBoardState.SCREENS
            }
        }
    }

    /**
     * Sends the close event only once, and only for non-premium users who are not moving to
     * content.
     */
    fun sendPromoEvent() {
        if (navigateContent.not()) {
            val manager = ValvoNorManager.instance
            if (!ValvoNorManager.isPremiumUser && !manager.storage.promoClosedEventSent) {
                manager.trackEvent("5_min_closed")
                manager.storage.promoClosedEventSent = true
            }
        }
    }

    private fun trackBackClick() {
        screenFor(settings.destinations[screenIndex], storage).trackBack()
    }

    private fun trackNextClick() {
        screenFor(settings.destinations[screenIndex], storage).trackContinue()
    }

    /**
     * Tracking happens before the exit and paywall checks. On index 0, back exits. On the paywall
     * it returns to screens without moving the index. Otherwise it steps back with reverse
     * animation, e.g. index 3 becomes 2.
     */
    fun back() {
        if (lockAnimation) return
        if (::settings.isInitialized) trackBackClick()
        if (screenIndex == 0) {
            exit = true
            return
        }
        if (onBoardState == OnBoardState.PAYWALL) {
            onBoardState = OnBoardState.SCREENS
            return
        }
        isAnimationReverse = true
        --screenIndex
        changeStateIfNeeded()
    }

    /**
     * On the last index it hands off to paywall or content instead of incrementing. Otherwise it
     * moves forward and updates the state for the new index.
     */
    fun next() {
        if (lockAnimation) return
        trackNextClick()
        if (settings.isLastIndex(screenIndex)) {
            navigatePayWallOrContent()
        } else {
            isAnimationReverse = false
            ++screenIndex
            changeStateIfNeeded()
        }
    }


    fun getDestinationByIndex(i: Int): String {
        return settings.destinations[i]
    }

    val payWallName: String
        get() = settings.payWallName

    val promoName: String
        get() = settings.promoName

    val shortcutText: String
        get() = settings.shortcutText

    val isShortcutEnabled: Boolean
        get() = settings.shortcutEnabled

    fun launchBillingFlow(activity: OnBoardActivity) {
        val skuDetails = sharedState.selectedSku
        // Nothing is launched when no SKU has been selected.
        if (skuDetails != null) {
            billingInteractor.events(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
        }
    }

    override fun onCleared() {
        super.onCleared()
        sharedState.event.removeObserver(eventObserver)
        billingInteractor.state.removeObserver(payWallSubObserver)
    }
}
