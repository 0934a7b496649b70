package app.billing

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel

/**
 * Api for Google Play Billing
 */
interface BillingApi {

    /**
     * Get subscription status
     */
    val state: MutableLiveData<PurchaseState>

    /**
     * Function that launches the billing flow
     */
    val events: (Activity, BillingFlowParams) -> BillingResult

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
