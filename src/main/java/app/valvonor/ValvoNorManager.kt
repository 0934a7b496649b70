/*
 * Singleton that reports the user's identity, plan tier and events to a ValvoNorApi resolved
 * through Koin, keeping the customer identifier in PreferencesStorage. Only the first
 * updatePremium call does setup: it identifies the user, with the Firebase push token when no
 * device or identifier is stored, and may send a cancellation event; later calls just change the
 * premium flag.
 */
package app.valvonor

import android.content.Context
import app.storage.PreferencesStorage
import com.google.firebase.messaging.FirebaseMessaging
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.api.model.valvoNor.Customer
import com.dalbeto.yogawl.api.model.valvoNor.CustomerDevice
import com.dalbeto.yogawl.api.model.valvoNor.CustomerEvent
import com.dalbeto.yogawl.api.model.valvoNor.CustomerPushEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ValvoNorManager : KoinComponent {

    val instance get() = this

    private var premium = false

    var isPremiumUser by this::premium

    private var initialized = false

    /**
     * Dependencies resolve from Koin on first access, without synchronization.
     */
    val valvoNorApi: ValvoNorApi by lazy(LazyThreadSafetyMode.NONE) {
        get<ValvoNorApi>()
    }

    val settings: PreferencesStorage by lazy(LazyThreadSafetyMode.NONE) {
        get<PreferencesStorage>()
    }

    private val context: Context by lazy(LazyThreadSafetyMode.NONE) {
        get<Context>()
    }

    val storage get() = settings

    fun registerDevice(device: String) {
        valvoNorApi.registerDevice(settings.identifier, CustomerDevice(CustomerDevice.Device(device, "android")))
    }

    fun updatePremium(premium: Boolean) {
        this.premium = premium

        if (!initialized) {
            initialized = true

            // Without a stored device and identifier the push token is requested first
            if (settings.device.isEmpty() || settings.identifier.isEmpty()) {
                // The token arrives asynchronously and becomes the identifier; if the request
                // fails, identify is not called here.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener { identify(it) }
            } else {
                identify(settings.identifier)
            }

            // A lapsed subscriber gets one sub_cancel event; unSubEventSent keeps it from
            // repeating while the flag stays set.
            if (!premium && settings.wasUserSubscribed && !settings.unSubEventSent) {
                trackEvent("sub_cancel")
                settings.unSubEventSent = true
            }
        }
    }

    fun trackPushEvent(name: String, deviceToken: String, deliveryId: String) {
        // The timestamp is in whole seconds.
        valvoNorApi.trackPushEvent(CustomerPushEvent(name, deliveryId, deviceToken, System.currentTimeMillis() / 1000))
    }

    fun trackEvent(name: String) {
        valvoNorApi.trackEvent(settings.identifier, CustomerEvent(name))
    }

    fun updateAttributes(id: String) = identify(id)

    fun identify(id: String) {
        settings.identifier = id
        val locale = context.resources.getString(R.string.locale)
        // The plan name follows the current premium flag, so updatePremium must run before
        // identify to report the right tier.
        val tier = if (premium) "premium" else "free"

        valvoNorApi.identify(id, Customer(null, _update = true, locale = locale, plan_name = tier))
    }
}
