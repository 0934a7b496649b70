/*
 * Declares the remote calls made by ValvoNorManager: identifying a customer, tracking named and
 * push events, and registering a device, all but push events keyed by a customer identifier.
 */
package app.valvonor

import com.dalbeto.yogawl.api.model.valvoNor.Customer
import com.dalbeto.yogawl.api.model.valvoNor.CustomerDevice
import com.dalbeto.yogawl.api.model.valvoNor.CustomerEvent
import com.dalbeto.yogawl.api.model.valvoNor.CustomerPushEvent

interface ValvoNorApi {
    fun trackPushEvent(pushEvent: CustomerPushEvent)

    fun identify(identifier: String, customer: Customer)

    fun trackEvent(identifier: String, event: CustomerEvent)

    fun registerDevice(
        identifier: String,
        device: CustomerDevice)
}
