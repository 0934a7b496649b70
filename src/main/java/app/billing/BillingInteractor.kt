/*
 * Connects a BillingClient at construction, and on each successful setup checks the subscription
 * and preloads product details in a background IO scope. Purchase updates go to a
 * PurchasesListener. Subscription status is the SubscriptionManager's LiveData, and the purchase
 * launcher is the client's launchBillingFlow. Paywall items come from the SkuDetailsLoader cache
 * when they can, and disconnect tears everything down and stops further reconnects.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.analytics.BillingTracker
import app.analytics.PurchaseInfo
import app.purchase.PurchasesListener
import app.remoteconfig.RemoteConfigStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BillingInteractor constructor(
    context: Context,
    parser: PaywallItemFactory,
    config: RemoteConfigStore,
    private val tracker: BillingTracker,
) : BillingApi {

    private val billingClient: BillingClient
    private val scope: CoroutineScope
    private val listener: BillingStateListener
    internal val connector: SubscriptionManager
    private val skuLoader: SkuDetailsLoader

    override val state: MutableLiveData<PurchaseState>
    override val events: (Activity, BillingFlowParams) -> BillingResult

    init {
        val myListener = PurchasesListener(this)

        billingClient =
            BillingClient.newBuilder(context).setListener(myListener).enablePendingPurchases().build()
        scope = CoroutineScope(Job() + Dispatchers.IO)
        listener = BillingStateListener(scope, ::onStartConnection, ::connect)
        connector = SubscriptionManager(scope, billingClient, tracker, ::disconnect)
        skuLoader = SkuDetailsLoader(parser, billingClient, config)

        // Connection starts only after the listener, connector and loader are assigned, because
        // the setup callback runs onStartConnection, which uses both.
        billingClient.startConnection(listener)

        state = connector.status
        events = billingClient::launchBillingFlow
    }

    override fun logAddToCart(details: SkuDetails) {
        // Price is whole cents times 0.85. For example, 4,990,000 micros / 10000 = 499 (integer
        // division drops anything below a cent), then / 100.0 = 4.99, then × 0.85 = 4.2415.
        val purchaseInfo = PurchaseInfo(
            sku = details.sku,
            type = details.type,
            currency = details.priceCurrencyCode,
            price = (details.priceAmountMicros / 10000) / 100.0 * 0.85,
            freeTrialPeriod = details.freeTrialPeriod
        )
        tracker.purchaseInfo = purchaseInfo

        // Add-to-cart event parameters: original product JSON, id, type and currency
        val params = Bundle()
        params.putString("fb_content", details.originalJson)
        params.putString("fb_content_id", purchaseInfo.sku)
        params.putString("fb_content_type", purchaseInfo.type)
        params.putString("fb_currency", purchaseInfo.currency)
        tracker.facebook.logger.logEvent("fb_mobile_add_to_cart", purchaseInfo.price, params)
    }

    override fun setSelectedDetails(details: SkuDetails) {
        connector.pendingSku = details
    }

    private fun onStartConnection() {
        scope.launch {
            // Both calls run one after the other in a single coroutine, so the subscription check
            // finishes before details are preloaded.
            connector.checkIfSubscribed()
            skuLoader.preload()
        }
    }

    override suspend fun getItems(sku: String): List<ItemModel> {
        // An empty cache (preload not finished or failed) forces a fresh query, and that result is
        // not stored in items. The placement's own SKU returns the cached list. Any other SKU
        // rebuilds items from the details already loaded.
        return if (skuLoader.items.isEmpty()) {
            skuLoader.loadDetails(sku)
        } else if (sku == skuLoader.placementId) {
            skuLoader.items
        } else {
            skuLoader.parseLoaded(sku)
        }
    }

    private fun connect() {
        billingClient.startConnection(listener)
    }

    private fun disconnect() {
        // Marking disposed first means a later disconnect callback schedules no reconnect.
        // Cancelling the scope also drops any pending retry or preload.
        listener.disposed = true
        scope.cancel()
        billingClient.endConnection()
    }

}
