/*
 * Finds the purchases the user owns, reports the result through status, and acknowledges purchases
 * that are bought but not yet acknowledged. Each BillingClient callback becomes a suspending call:
 * the callback completes a CompletableDeferred, and the caller awaits it. checkIfSubscribed
 * queries subscriptions and then one-time products, and passes each purchase to handlePurchase.
 * handlePurchase posts PURCHASED and, when needed, launches acknowledge in scope. A successful
 * acknowledge logs the purchase to Facebook, Firebase and Adjust, reports pendingSku and calls
 * onAcknowledged.
 */
package app.billing

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics.BillingTracker
import app.errors.PurchasesException
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency

class SubscriptionManager(
    private val scope: CoroutineScope,
    private val billingClient: BillingClient,
    private val analytics: BillingTracker,
    private val onAcknowledged: () -> Unit
) {
    /**
     * Set by callers before a purchase. After a successful acknowledge it goes to skuStorage with
     * the purchase token, and null skips that report.
     */
    var pendingSku: SkuDetails? = null
    val status = MutableLiveData<PurchaseState>()

    private suspend fun acknowledge(purchase: Purchase) {
        // If the token is null, this throws inside the launched coroutine and no acknowledge
        // request is sent.
        val purchaseToken = requireNotNull(purchase.purchaseToken) { "Purchase token must be set" }
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val deferredResult = CompletableDeferred<BillingResult>()
        billingClient.acknowledgePurchase(acknowledgeParams, AcknowledgePurchaseResponseListener { deferredResult.complete(it) })
        val result = deferredResult.await()
        // 0 is the OK response code. Any other code leaves the purchase unacknowledged, so the
        // next checkIfSubscribed launches acknowledge for it again.
        if (result.responseCode == 0) {
            // Without purchaseInfo no analytics event is sent, but the transaction report and
            // onAcknowledged below still run.
            analytics.purchaseInfo?.let { data ->
                val paymentInfoParams = Bundle()
                paymentInfoParams.putString("fb_content_id", data.sku)
                paymentInfoParams.putString("fb_content_type", data.type)
                paymentInfoParams.putString("fb_currency", data.currency)
                paymentInfoParams.putDouble("_valueToSum", data.price)
                analytics.facebook.logger.logEvent("fb_mobile_add_payment_info", paymentInfoParams)

                // An unknown currency code skips only the Facebook purchase event
                val currency = try {
                    Currency.getInstance(data.currency)
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (currency != null) {
                    // Built from the double's string form, so 4.99 stays exactly 4.99 rather than
                    // the binary expansion that BigDecimal(double) would give.
                    val amount = BigDecimal(data.price.toString())
                    val purchaseParams = Bundle()
                    purchaseParams.putString("fb_order_id", purchase.orderId)
                    purchaseParams.putString("fb_content_id", data.sku)
                    purchaseParams.putString("fb_content_type", data.type)
                    analytics.facebook.logger.logPurchase(amount, currency, purchaseParams)
                }

                val purchaseEvent = Bundle()
                purchaseEvent.putString("currency", data.currency)
                purchaseEvent.putDouble("price", data.price)
                purchaseEvent.putString("item_id", data.sku)
                purchaseEvent.putString("item_list_id", data.type)
                analytics.firebase.firebaseAnalytics.logEvent("purchase", purchaseEvent)

                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setRevenue(data.price, data.currency)
                event.addCallbackParameter("productId", data.sku)
                Adjust.trackEvent(event)
            }

            pendingSku?.let {
                analytics.skuStorage.sendTransaction(it, purchase.purchaseToken)
            }
            onAcknowledged()
        } else {
            Log.d("BillingDebug", "Failed to acknowledge the purchase, will be acknowledged on restart")
        }
    }

    suspend fun checkIfSubscribed() {
        // Subscriptions are queried first, so if that query fails the one-time query is never
        // made. Either failure posts ERROR and ends the check.
        val userSubs = try {
            val subsPurchases = getPurchases(BillingClient.SkuType.SUBS)
            val inappPurchases = getPurchases(BillingClient.SkuType.INAPP)
            subsPurchases + inappPurchases
        } catch (e: PurchasesException) {
            status.postValue(PurchaseState.ERROR)
            return
        }

        var subscribed = false
        // Starts true, so an empty list counts as acknowledged. Any returned purchase that is not
        // acknowledged, including one not in the purchased state, makes it false.
        var acknowledged = true
        userSubs.forEach {
            val flags = handlePurchase(it)
            subscribed = subscribed || flags.purchased
            acknowledged = acknowledged && flags.acknowledged
        }

        // With no purchases, or none in the purchased state, NOT_PURCHASED is posted; otherwise
        // handlePurchase has already posted PURCHASED.
        if (!subscribed) {
            status.postValue(PurchaseState.NOT_PURCHASED)
        }

        val deferredResult = CompletableDeferred<PurchaseHistoryResult>()
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, PurchaseHistoryResponseListener { r, l -> deferredResult.complete(PurchaseHistoryResult(r, l)) })
        deferredResult.await()

        // If some purchase still needed acknowledging, onAcknowledged is left to acknowledge,
        // which calls it once that purchase succeeds.
        if (subscribed && acknowledged) {
            onAcknowledged()
        }
    }

    private suspend fun getPurchases(type: String): List<Purchase> {
        val deferredResult = CompletableDeferred<PurchasesResult>()
        billingClient.queryPurchasesAsync(type, PurchasesResponseListener { r, l -> deferredResult.complete(PurchasesResult(r, l)) })
        val purchases = deferredResult.await()
        if (purchases.billingResult.responseCode == 0) {
            return purchases.purchasesList
        } else {
            throw PurchasesException("Failed to get purchases list")
        }
    }

    /**
     * The flags reflect the purchase as passed in. The acknowledge it launches finishes later, so
     * acknowledged stays false in the result.
     */
    fun handlePurchase(purchase: Purchase): PurchaseFlags {
        val purchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

        val acknowledged = purchase.isAcknowledged
        if (purchased) {
            status.postValue(PurchaseState.PURCHASED)
            if (!acknowledged) {
                scope.launch {
                    acknowledge(purchase)
                }
            }
        }

        return PurchaseFlags(purchased, acknowledged)
    }
}
