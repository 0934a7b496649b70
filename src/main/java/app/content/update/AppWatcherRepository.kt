/*
 * Reports a completed purchase to a backend without blocking the caller. sendTransaction logs the
 * call and launches a coroutine on the repository's own IO scope, then returns before the post
 * finishes. Inside that coroutine, TransactionSender runs within safeApiCall, and the resulting
 * Error or Success is logged. TransactionSender builds an AppWatcherDTO and posts it. The DTO
 * holds the Adjust ad id, the SKU's currency and id, the package name and first-install time, the
 * purchase token and a price string.
 */
package app.content.update

import android.content.Context
import android.util.Log
import app.analytics.AnalyticsScheduler
import app.api.AppWatcherService
import app.api.ResultWrapper
import app.api.logError
import app.api.safeApiCall
import com.adjust.sdk.Adjust
import com.android.billingclient.api.SkuDetails
import com.dalbeto.yogawl.api.model.billing.AppWatcherDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppWatcherRepository(
    private val context: Context,
    private val restApi: AppWatcherService
) : AnalyticsScheduler {

    /**
     * SupervisorJob keeps one failed send from cancelling the scope, so later sendTransaction
     * calls can still launch, and IO suits the network work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun sendTransaction(skuDetails: SkuDetails, purchaseToken: String) {
        Log.d(
            "AppWatcher",
            "sendTransaction : skuDetails: $skuDetails, purchaseToken: $purchaseToken"
        )

        scope.launch {
            val apiCallResult = safeApiCall {
                TransactionSender(context, restApi).send(skuDetails, purchaseToken)
            }
            when (apiCallResult) {
                is ResultWrapper.Error -> {
                    apiCallResult.logError()
                }
                is ResultWrapper.Success -> {
                    Log.d("AppWatcher", "transaction sent successfully")
                }
            }


        }
    }

    class TransactionSender(
        private val context: Context,
        private val restApi: AppWatcherService
    ) {
        suspend fun send(skuDetails: SkuDetails, purchaseToken: String) {
            // The price uses integer division by 10000, which drops micros below a cent, and then
            // division by 100.0 gives a decimal; for example, 4990000 micros becomes 499 and then
            // "4.99".
            val appWatcherDTO = AppWatcherDTO(
                Adjust.getAdid(),
                "ADJUST_APP_TOKEN",
                skuDetails.priceCurrencyCode,
                skuDetails.sku,
                context.packageName,
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).firstInstallTime,
                purchaseToken,
                // price in micros converted to whole currency units
                (skuDetails.priceAmountMicros / 10000 / 100.0).toString()
            )
            restApi.postAppWatcher(appWatcherDTO)
        }

    }
}
