/*
 * Implements ValvoNorApi by wrapping each service call in send, which starts it on this object's
 * scope and returns at once. The four public methods differ only in which ValvoNorService endpoint
 * they call, so callers never wait for a response or see a failure.
 */
package app.valvonor

import app.api.ResultWrapper
import app.api.ValvoNorService
import app.api.logError
import app.api.safeApiCall
import com.dalbeto.yogawl.api.model.valvoNor.Customer
import com.dalbeto.yogawl.api.model.valvoNor.CustomerDevice
import com.dalbeto.yogawl.api.model.valvoNor.CustomerEvent
import com.dalbeto.yogawl.api.model.valvoNor.CustomerPushEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends the customer calls through ValvoNorService without waiting; a failed call is only logged.
 */
class ValvoNorRepository(private val service: ValvoNorService) : ValvoNorApi {

    /**
     * SupervisorJob keeps one failed call from cancelling the scope, so later sends still run; IO
     * runs the blocking network work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun send(call: suspend () -> Unit) {
        // Only an Error result is logged; a success is dropped, and no result reaches the caller.
        scope.launch { (safeApiCall(call) as? ResultWrapper.Error)?.logError() }
    }

    override fun trackPushEvent(pushEvent: CustomerPushEvent) = send { service.postPushEvent(pushEvent) }

    override fun identify(identifier: String, customer: Customer) = send { service.updateCustomer(identifier, customer) }

    override fun trackEvent(identifier: String, event: CustomerEvent) = send { service.postCustomerEvent(identifier, event) }

    override fun registerDevice(identifier: String, device: CustomerDevice) = send { service.addCustomerDevice(identifier, device) }
}
