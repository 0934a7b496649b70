package app.analytics

import com.android.billingclient.api.SkuDetails

/**
 * Reports an acknowledged purchase (AppWatcherRepository sends it to the app-watcher).
 */
interface AnalyticsScheduler {
    fun sendTransaction(skuDetails: SkuDetails, purchaseToken: String)
}
