// Stand-in for Google Play Billing 4 and the billing-ktx result classes (com.android.billingclient.api, not
// served by Maven Central). There is no Play Store here, so it answers unpaid: nothing is owned, a
// launched billing flow ends without a purchase (USER_CANCELED), and SKU details are built from
// the asked SKU ids. Only tests make it paid, by filling BillingClient.ownedPurchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

abstract class BillingClient {

    object SkuType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        /**
         * Builds the client without any checks, unlike the library, whose build() throws when no
         * listener was set or enablePendingPurchases() was not called.
         */
        fun build(): BillingClient = StoreBillingClient(listener)
    }

    abstract fun startConnection(listener: BillingClientStateListener)

    abstract fun endConnection()

    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    abstract fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener)

    abstract fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener)

    abstract fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener)

    abstract fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener)

    companion object {
        /** Test hook: purchases owned, by SKU type. Empty means unpaid; only tests fill it. */
        @JvmField
        val ownedPurchases: MutableMap<String, MutableList<Purchase>> = ConcurrentHashMap()

        /** The billing flows launched, in order. */
        @JvmField
        val launchedFlows: MutableList<BillingFlowParams> = CopyOnWriteArrayList()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

// The client newBuilder builds: answers from ownedPurchases and the asked SKU ids.
private class StoreBillingClient(private val purchasesListener: PurchasesUpdatedListener?) : BillingClient() {

    override fun startConnection(listener: BillingClientStateListener) {
        // Setup is reported at once, inside startConnection, and always as OK. The library instead
        // connects to the Play Store service and reports the result later on the main thread.
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /**
     * Does nothing, unlike the library, which closes its service connection.
     */
    override fun endConnection() {}

    // The flow opens and the user leaves it without buying.
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launchedFlows.add(params)
        Handler(Looper.getMainLooper()).post {
            purchasesListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        // Every requested SKU gets the same fixed details at once, unlike the library, which asks
        // the Play Store and leaves out any SKU it does not know.
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), params.skusList.map { SkuDetails.of(it, params.skuType) })
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned(skuType))
    }

    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        val records = owned(skuType).map { PurchaseHistoryRecord(it.originalJson, it.signature) }
        listener.onPurchaseHistoryResponse(BillingResult(BillingResponseCode.OK), records)
    }

    // Marks the owned purchase with the token as acknowledged.
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        var code = BillingResponseCode.ITEM_NOT_OWNED
        for (purchases in ownedPurchases.values) {
            val index = purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
            if (index >= 0) {
                val purchase = purchases[index]
                purchases[index] = Purchase(JSONObject(purchase.originalJson).put("acknowledged", true).toString(), purchase.signature)
                code = BillingResponseCode.OK
            }
        }
        listener.onAcknowledgePurchaseResponse(BillingResult(code))
    }

    private fun owned(skuType: String): List<Purchase> = ownedPurchases[skuType]?.toList() ?: emptyList()
}

class BillingResult(val responseCode: Int)

/** One SKU as the store describes it, read from its JSON. */
class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)
    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
    val price: String get() = json.optString("price")
    val priceAmountMicros: Long get() = json.optLong("price_amount_micros")
    val priceCurrencyCode: String get() = json.optString("price_currency_code")
    val subscriptionPeriod: String get() = json.optString("subscriptionPeriod")
    val freeTrialPeriod: String get() = json.optString("freeTrialPeriod")

    override fun toString() = "SkuDetails: $originalJson"

    internal companion object {
        // One plain price for every SKU; a subscription's period is read from its id.
        fun of(sku: String, type: String): SkuDetails {
            val period = when {
                type == BillingClient.SkuType.INAPP -> ""
                "week" in sku -> "P1W"
                "month" in sku -> "P1M"
                "quarter" in sku -> "P3M"
                "year" in sku -> "P1Y"
                else -> ""
            }
            val json = JSONObject()
                .put("productId", sku)
                .put("type", type)
                .put("price", "$9.99")
                .put("price_amount_micros", 9_990_000L)
                .put("price_currency_code", "USD")
                .put("subscriptionPeriod", period)
                .put("freeTrialPeriod", "")
            return SkuDetails(json.toString())
        }
    }
}

/** One purchase, read from its JSON: orderId, purchaseToken, purchaseState (a PurchaseState), acknowledged. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val orderId: String get() = json.optString("orderId")
    val purchaseToken: String get() = json.optString("purchaseToken")
    val purchaseState: Int get() = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class PurchaseHistoryRecord(val originalJson: String, val signature: String)

class SkuDetailsParams private constructor(val skuType: String, val skusList: List<String>) {
    class Builder internal constructor() {
        private var type = ""
        private var skus: List<String> = emptyList()

        fun setType(type: String) = apply { this.type = type }

        fun setSkusList(skus: List<String>) = apply { this.skus = ArrayList(skus) }

        fun build() = SkuDetailsParams(type, skus)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""

        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }

        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private var details: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails) = apply { details = skuDetails }

        fun build() = BillingFlowParams(requireNotNull(details) { "SkuDetails must be provided." })
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

// billing-ktx: the results of the queries.

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)
