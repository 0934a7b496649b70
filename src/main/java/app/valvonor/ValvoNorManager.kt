package app.valvonor

import android.content.Context
import app.storage.PreferencesStorage
import bn.e_2
import com.google.firebase.messaging.FirebaseMessaging
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.api.model.valvoNor.Customer
import com.dalbeto.yogawl.api.model.valvoNor.CustomerDevice
import com.dalbeto.yogawl.api.model.valvoNor.CustomerEvent
import com.dalbeto.yogawl.api.model.valvoNor.CustomerPushEvent

object ValvoNorManager : e_2 {

    private var premium = false

    private var initialized = false

    /**
     * NONE mode does no locking, so these lazy values are safe only if first used from one thread.
     */
    val valvoNorApi: ValvoNorApi by lazy(LazyThreadSafetyMode.NONE) {
        (d().a as i1.e_2).h().c(ValvoNorApi::class, null, null) as ValvoNorApi
    }

    val settings: PreferencesStorage by lazy(LazyThreadSafetyMode.NONE) {
        (d().a as i1.e_2).h().c(PreferencesStorage::class, null, null) as PreferencesStorage
    }

    private val context: Context by lazy(LazyThreadSafetyMode.NONE) {
        (d().a as i1.e_2).h().c(Context::class, null, null) as Context
    }

    fun registerDevice(device: String) {
        valvoNorApi.registerDevice(settings.identifier, CustomerDevice(CustomerDevice.Device(device, "android")))
    }

    fun updatePremium(premium: Boolean) {
        this.premium = premium

        // Only the first call identifies the customer and checks for cancellation. Later calls
        // only change the tier sent by later identify calls.
        if (!initialized) {
            initialized = true

            // Without a stored device and identifier the push token is requested first
            if (settings.device.isEmpty() || settings.identifier.isEmpty()) {
                // The push token itself is passed as the identifier here.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener { identify(it) }
            } else {
                identify(settings.identifier)
            }

            // The unSubEventSent flag makes sub_cancel go out at most once.
            if (!premium && settings.wasUserSubscribed && !settings.unSubEventSent) {
                trackEvent("sub_cancel")
                settings.unSubEventSent = true
            }
        }
    }

    fun trackPushEvent(name: String, deviceToken: String, deliveryId: String) {
        // The timestamp is in seconds, for example 1700000000123 ms becomes 1700000000.
        valvoNorApi.trackPushEvent(CustomerPushEvent(name, deliveryId, deviceToken, System.currentTimeMillis() / 1000))
    }

    fun trackEvent(name: String) {
        valvoNorApi.trackEvent(settings.identifier, CustomerEvent(name))
    }

    fun identify(id: String) {
        val locale = context.resources.getString(R.string.locale)
        val tier = if (premium) "premium" else "free"

        valvoNorApi.identify(id, Customer(null, subscribed = true, language = locale, tier = tier))
    }

    override fun d(): g4.g_2 {
        return e_2.a_2.a()
    }
}
