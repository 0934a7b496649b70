package app.billing

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.u_2
import app.analytics.BillingTracker
import app.analytics.PurchaseInfo
import app.purchase.PurchasesListener
import app.remoteconfig.RemoteConfigStore
import bm.o0_2
import com.android.billingclient.api.SkuDetails
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xl.e_2

/**
 * Connects to Play Billing at construction, then reports subscription status through state and
 * exposes the client's launch function through events.
 */
class BillingInteractor constructor(
    context: Context,
    parser: PaywallItemFactory,
    config: RemoteConfigStore,
    private val tracker: BillingTracker,
) : BillingApi {

    private val billingClient: com.android.billingclient.api.a_2
    private val scope: CoroutineScope
    private val listener: BillingStateListener
    private val connector: SubscriptionManager
    private val skuLoader: SkuDetailsLoader

    override val state: u_2<PurchaseState>
    override val events: e_2<r5.i_2>

    init {
        val myListener = PurchasesListener(this)

        // The client is built first because the subscription manager and the SKU loader both take
        // it.
        billingClient =
            com.android.billingclient.api.b_2(null, true, context, myListener)
        scope = CoroutineScope(m9.a_2.b(null, 1) + o0_2.c)
        listener = BillingStateListener(scope, ::onStartConnection, ::connect)
        connector = SubscriptionManager(scope, billingClient, tracker, ::disconnect)
        skuLoader = SkuDetailsLoader(parser, billingClient, config)

        // Connecting starts only after every field is assigned, because a successful setup runs
        // onStartConnection, which uses the subscription manager and the SKU loader.
        billingClient.g(listener)

        state = connector.status
        events = billingClient::c
    }

    override fun logAddToCart(details: SkuDetails) {
        // Integer division drops digits below a cent before the 0.85 factor, e.g. 4_990_000 micros
        // → 499 → 4.99 → 4.2415.
        val purchaseInfo = PurchaseInfo(
            sku = details.c(),
            type = details.e(),
            currency = details.b(),
            price = (details.b.optLong("price_amount_micros") / 10000) / 100.0 * 0.85,
            freeTrialPeriod = details.b.optString("freeTrialPeriod")
        )
        tracker.purchaseInfo = purchaseInfo

        // Add-to-cart event parameters: original product JSON, id, type and currency
        val params = Bundle()
        params.putString("fb_content", details.a)
        params.putString("fb_content_id", purchaseInfo.sku)
        params.putString("fb_content_type", purchaseInfo.type)
        params.putString("fb_currency", purchaseInfo.currency)
        tracker.eventsLogger.logger.a.d("fb_mobile_add_to_cart", purchaseInfo.price, params, false, a6.a_2.b())
    }

    override fun setSelectedDetails(details: SkuDetails) {
        connector.pendingSku = details
    }

    private fun onStartConnection() {
        scope.launch {
            connector.checkIfSubscribed()
            skuLoader.preload()
        }
    }

    /**
     * An empty cache triggers a network load, the preloaded placement reuses the cache, and any
     * other placement rebuilds from the loaded details.
     */
    override suspend fun getItems(sku: String): List<ItemModel> {
        return if (skuLoader.items.isEmpty()) {
            skuLoader.loadDetails(sku)
        } else if (sku == skuLoader.placementId) {
            skuLoader.items
        } else {
            skuLoader.parseLoaded(sku)
        }
    }

    private fun connect() {
        billingClient.g(listener)
    }

    private fun disconnect() {
        // Marked disposed before cancelling so a disconnect callback schedules no reconnect.
        listener.disposed = true
        scope.cancel()
        billingClient.b()
    }

}
