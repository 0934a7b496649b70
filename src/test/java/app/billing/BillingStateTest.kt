/*
 * Tests the billing chain from both ends. The first test starts the onboarding paywall and feeds a
 * bought purchase through PurchasesListener. It then checks the acknowledgement, the report to the
 * local server, the PURCHASED state and both analytics events. The other tests drive
 * SubscriptionManager directly with FakeClient, whose codes and owned purchases each test picks.
 * They also drive BillingStateListener on the runBlocking scope with real delays.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import app.analytics.BillingTracker
import app.purchase.PurchasesListener
import com.adjust.sdk.Adjust
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dalbeto.yogawl.AppTestSupport
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.container.IntentDestination
import com.dalbeto.yogawl.presentation.onboard.startOnBoard
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Billing state: purchases queried and acknowledged, PURCHASED/NOT_PURCHASED/ERROR, tracking. */
@RunWith(RobolectricTestRunner::class)
class BillingStateTest : LocalServerTest() {

    @After
    fun tearDown() {
        // ownedPurchases lives on the class, not on an instance, so it is emptied to keep one
        // test's purchases out of the next.
        BillingClient.ownedPurchases.clear()
    }

    /**
     * Every purchase built here has order o1, token t1 and product year_1; only its state and
     * acknowledged flag vary.
     */
    private fun purchase(state: Int, acknowledged: Boolean) = Purchase(
        """{"orderId":"o1","purchaseToken":"t1","purchaseState":$state,"acknowledged":$acknowledged,"productId":"year_1"}""", ""
    )

    @Test
    fun aPurchaseFromThePaywallIsAcknowledgedTrackedAndReported() {
        val activity = startOnBoard(IntentDestination.PAYWALL)
        val billing = activity.scope.get<BillingInteractor>()
        val sharedState = activity.scope.get<SharedState>()
        // Waits until the paywall has selected a package before reading the first billing state.
        waitFor { sharedState.selectedSku != null }
        assertEquals(PurchaseState.NOT_PURCHASED, billing.state.value)

        // The store ends the billing flow with an unacknowledged purchase of the selected package.
        val bought = purchase(Purchase.PurchaseState.PURCHASED, false)
        // The purchase is put in the store's owned list as well as passed to the listener, so the
        // flag checked below is on this same object.
        BillingClient.ownedPurchases[BillingClient.SkuType.SUBS] = mutableListOf(bought)
        PurchasesListener(billing).onPurchasesUpdated(BillingResult(0), listOf(bought))

        waitFor { BillingClient.ownedPurchases[BillingClient.SkuType.SUBS]!![0].isAcknowledged }
        // Polls until a request under app-watcher/ to the local server mentions the product id.
        waitFor { AppTestSupport.server.received("app-watcher/").any { "year_1" in it } }
        assertEquals(PurchaseState.PURCHASED, billing.state.value)
        val firebase = FirebaseAnalytics.getInstance(activity).loggedEvents.last { it.name == "purchase" }
        assertEquals("year_1", firebase.params.getString("item_id"))
        assertTrue(Adjust.trackedEvents.any { it.callbackParameters["productId"] == "year_1" })
    }

    @Test
    fun aFailedPurchasesQueryIsAnError() = runBlocking {
        // The query answers with code 6 although a purchase is owned; the expected result is
        // ERROR, not PURCHASED.
        val manager = manager(FakeClient(queryCode = 6, owned = listOf(purchase(Purchase.PurchaseState.PURCHASED, true))))
        manager.checkIfSubscribed()
        assertEquals(PurchaseState.ERROR, manager.status.awaitValue())
    }

    @Test
    fun anUnacknowledgedPurchaseIsAcknowledgedAndAFailedAcknowledgeWaitsForTheNextStart() = runBlocking {
        var acknowledged = 0
        val client = FakeClient(owned = listOf(purchase(Purchase.PurchaseState.PURCHASED, false)))
        // The first manager sends token t1 to acknowledgePurchase once, and its callback counts
        // one success.
        manager(client) { acknowledged++ }.apply { checkIfSubscribed() }.also {
            assertEquals(PurchaseState.PURCHASED, it.status.awaitValue())
        }
        assertEquals(listOf("t1"), client.acknowledgeCalls)
        assertEquals(1, acknowledged)

        val failing = FakeClient(ackCode = 6, owned = listOf(purchase(Purchase.PurchaseState.PURCHASED, false)))
        manager(failing) { acknowledged++ }.checkIfSubscribed()
        // With ackCode 6, t1 is still sent, but the counter stays at 1, so onAcknowledged runs
        // only when acknowledging succeeds.
        assertEquals(listOf("t1"), failing.acknowledgeCalls)
        assertEquals(1, acknowledged)
    }

    @Test
    fun aPendingPurchaseIsNotPurchased() = runBlocking {
        // A purchase in the PENDING state counts as NOT_PURCHASED.
        val manager = manager(FakeClient(owned = listOf(purchase(Purchase.PurchaseState.PENDING, false))))
        manager.checkIfSubscribed()
        assertEquals(PurchaseState.NOT_PURCHASED, manager.status.awaitValue())
    }

    @Test
    fun aLostConnectionReconnectsAfterThreeSecondsUnlessDisposed() = runBlocking {
        var connected = 0
        var reconnects = 0
        // connected counts calls of the first callback and reconnects counts calls of the second.
        val listener = BillingStateListener(this, { connected++ }, { reconnects++ })
        // A setup answer of code 3 must not count as connected.
        listener.onBillingSetupFinished(BillingResult(3))
        assertEquals(0, connected)
        listener.onBillingServiceDisconnected()
        // The reconnect is due at about 3 s: none at 2.8 s, one by 3.2 s.
        delay(2800)
        assertEquals(0, reconnects)
        delay(400)
        assertEquals(1, reconnects)

        // Once disposed is set, a later disconnect schedules nothing: the count is still 1 after
        // 3.4 s.
        listener.disposed = true
        listener.onBillingServiceDisconnected()
        delay(3400)
        assertEquals(1, reconnects)
    }

    /**
     * The Unconfined dispatcher starts the manager's coroutines on the calling thread, and
     * FakeClient answers at once, so the work started by checkIfSubscribed runs on that thread
     * right away.
     */
    private fun manager(client: BillingClient, onAcknowledged: () -> Unit = {}) =
        SubscriptionManager(CoroutineScope(Dispatchers.Unconfined), client, GlobalContext.get().get<BillingTracker>(), onAcknowledged)

    /**
     * Runs the pending main-looper tasks first, so a value delivered through the main thread is in
     * place before it is read.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.awaitValue(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    /** A store whose answers the test sets; its purchases are SUBS. */
    private class FakeClient(
        val queryCode: Int = 0,
        val ackCode: Int = 0,
        val owned: List<Purchase> = emptyList(),
    ) : BillingClient() {
        /**
         * The tokens passed to acknowledgePurchase, in call order.
         */
        val acknowledgeCalls = mutableListOf<String>()
        override fun startConnection(listener: BillingClientStateListener) = Unit
        override fun endConnection() = Unit
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = BillingResult(0)
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = Unit
        /**
         * Answers at once with queryCode; only the SUBS type returns the owned purchases, and any
         * other type gets an empty list.
         */
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(BillingResult(queryCode), if (skuType == SkuType.SUBS) owned else emptyList())
        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
            listener.onPurchaseHistoryResponse(BillingResult(0), emptyList())
        /**
         * Records the token before answering, so a refused acknowledgement still shows up in
         * acknowledgeCalls.
         */
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledgeCalls += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(BillingResult(ackCode))
        }
    }
}
