package app.billing

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics.BillingTracker
import app.errors.PurchasesException
import app.task.AcknowledgeListener
import app.task.AcknowledgeParams
import app.task.PurchaseHistoryListener
import app.task.PurchaseHistoryResult
import app.task.PurchasesListener
import app.task.PurchasesResult
import app.task.TaskResult
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingClient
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
    var pendingSku: SkuDetails? = null
    val status = MutableLiveData<PurchaseState>()

    private suspend fun acknowledge(purchase: Purchase) {
        val purchaseToken = requireNotNull(purchase.purchaseToken) { "Purchase token must be set" }
        val acknowledgeParams = AcknowledgeParams()
        acknowledgeParams.purchaseToken = purchaseToken
        val deferredResult = CompletableDeferred<TaskResult>()
        billingClient.acknowledgePurchase(acknowledgeParams, AcknowledgeListener(deferredResult))
        val result = deferredResult.await()
        if (result.responseCode == 0) {
            analytics.purchaseData?.let { data ->
                val paymentInfoParams = Bundle()
                paymentInfoParams.putString("fb_content_id", data.contentId)
                paymentInfoParams.putString("fb_content_type", data.contentType)
                paymentInfoParams.putString("fb_currency", data.currency)
                paymentInfoParams.putDouble("_valueToSum", data.value)
                analytics.facebook.logger.logEvent("fb_mobile_add_payment_info", paymentInfoParams)

                // An unknown currency code skips only the Facebook purchase event
                val currency = try {
                    Currency.getInstance(data.currency)
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (currency != null) {
                    val amount = BigDecimal(data.value.toString())
                    val purchaseParams = Bundle()
                    purchaseParams.putString("fb_order_id", purchase.orderId)
                    purchaseParams.putString("fb_content_id", data.contentId)
                    purchaseParams.putString("fb_content_type", data.contentType)
                    analytics.facebook.logger.logPurchase(amount, currency, purchaseParams)
                }

                val purchaseEvent = Bundle()
                purchaseEvent.putString("currency", data.currency)
                purchaseEvent.putDouble("price", data.value)
                purchaseEvent.putString("item_id", data.contentId)
                purchaseEvent.putString("item_list_id", data.contentType)
                analytics.firebase.firebaseAnalytics.logEvent("purchase", purchaseEvent)

                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setRevenue(data.value, data.currency)
                event.addCallbackParameter("productId", data.contentId)
                Adjust.trackEvent(event)
            }

            pendingSku?.let {
                analytics.skuStorage.saveSku(it, purchase.purchaseToken)
            }
            onAcknowledged()
        } else {
            Log.d("BillingDebug", "Failed to acknowledge the purchase, will be acknowledged on restart")
        }
    }

    suspend fun checkIfSubscribed() {
        val userSubs = try {
            val subsPurchases = getPurchases(BillingClient.SkuType.SUBS)
            val inappPurchases = getPurchases(BillingClient.SkuType.INAPP)
            subsPurchases + inappPurchases
        } catch (e: PurchasesException) {
            status.value = PurchaseState.ERROR
            return
        }

        var subscribed = false
        var acknowledged = true
        userSubs.forEach {
            val flags = handlePurchase(it)
            subscribed = subscribed || flags.purchased
            acknowledged = acknowledged && flags.acknowledged
        }

        if (!subscribed) {
            status.value = PurchaseState.NOT_PURCHASED
        }

        val deferredResult = CompletableDeferred<PurchaseHistoryResult>()
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, PurchaseHistoryListener(deferredResult))
        deferredResult.await()

        if (subscribed && acknowledged) {
            onAcknowledged()
        }
    }

    private suspend fun getPurchases(type: String): List<Purchase> {
        val deferredResult = CompletableDeferred<PurchasesResult>()
        billingClient.queryPurchasesAsync(type, PurchasesListener(deferredResult))
        val purchases = deferredResult.await()
        if (purchases.status.responseCode == 0) {
            return purchases.purchases
        } else {
            throw PurchasesException("Failed to get purchases list")
        }
    }

    fun handlePurchase(purchase: Purchase): PurchaseFlags {
        val purchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

        val acknowledged = purchase.isAcknowledged
        if (purchased) {
            status.value = PurchaseState.PURCHASED
            if (!acknowledged) {
                scope.launch {
                    acknowledge(purchase)
                }
            }
        }

        return PurchaseFlags(purchased, acknowledged)
    }
}
