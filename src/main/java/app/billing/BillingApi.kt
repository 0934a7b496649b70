package app.billing

import androidx.lifecycle.u_2
import com.android.billingclient.api.SkuDetails
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import xl.e_2

/**
 * Api for Google Play Billing
 */
interface BillingApi {

    /**
     * Get subscription status
     */
    val state: u_2<PurchaseState>

    /**
     * Function that launches the billing flow
     */
    val events: e_2<r5.i_2>

    /**
     * Getting package details for paywall view
     */
    suspend fun getItems(sku: String): List<ItemModel>

    /**
     * Sets the SkuDetails selected for purchase.
     */
    fun setSelectedDetails(details: SkuDetails)

    /**
     * Logs the add-to-cart analytics event.
     *
     * @param details SkuDetails of the chosen package
     */
    fun logAddToCart(details: SkuDetails)

}
