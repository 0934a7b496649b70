/*
 * Reacts to BillingClient connection events: a successful setup runs the connect callback, and a
 * lost service connection triggers a reconnect after a fixed delay.
 */
package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillingStateListener(
    private val scope: CoroutineScope,
    private val onConnected: () -> Unit,
    private val onReconnect: () -> Unit,
) : BillingClientStateListener {

    private val retryDelayMillis = 3000L
    var disposed = false

    // Setup finished: continues only on response code 0
    override fun onBillingSetupFinished(result: BillingResult) {
        // Only code 0, the library's OK code, proceeds; any other result is ignored and nothing is
        // retried.
        when (result.responseCode) {
            0 -> onConnected()
        }
    }

    // Service disconnected: retries after a delay unless disposed
    override fun onBillingServiceDisconnected() {
        // The flag is checked only when the disconnect arrives, not again after the 3000 ms delay.
        if (disposed) return
        scope.launch {
            delay(retryDelayMillis)
            onReconnect()
        }
    }
}
