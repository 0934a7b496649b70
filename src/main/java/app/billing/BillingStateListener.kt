package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillingStateListener(
    private val scope: CoroutineScope,
    private val onConnected: () -> Unit,
    private val onReconnect: () -> Unit,
) : r5.g_2 {

    private val retryDelayMillis = 3000L
    var disposed = false

    // Setup finished: continues only on response code 0
    override fun a(result: r5.i_2) {
        // Any code other than 0 is ignored, with no callback and no retry.
        when (result.a) {
            0 -> onConnected()
        }
    }

    // Service disconnected: retries after a delay unless disposed
    override fun b() {
        if (disposed) return
        scope.launch {
            // Waits three seconds before reconnecting, so a failing service is retried at most
            // every three seconds.
            delay(retryDelayMillis)
            onReconnect()
        }
    }
}
