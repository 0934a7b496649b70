/*
 * Fetches product details for fixed subscription and one-time SKU lists from the BillingClient and
 * turns them into paywall items through PaywallItemFactory. loadDetails fills the two detail
 * lists, parseLoaded rebuilds items from them for another SKU, and preload caches items for the
 * placement read from remote config. Query failures become an empty item list rather than an
 * exception.
 */
package app.billing

import app.exception.BillingException
import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import com.dalbeto.yogawl.presentation.onboard.container.ConfigSection
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import kotlinx.coroutines.CompletableDeferred

class SkuDetailsLoader constructor(
    private val mapper: PaywallItemFactory,
    private val billingClient: BillingClient,
    config: RemoteConfigStore,
) {

    lateinit var detailsSubs: List<SkuDetails>
    lateinit var detailsInApp: List<SkuDetails>
    /**
     * Empty until preload succeeds, and it stays empty if loading failed, since loadDetails then
     * returns an empty list.
     */
    var items: List<ItemModel> = emptyList()
    /**
     * Read once at construction from the Settings section's PAY_WALL key.
     */
    val placementId = config.getConfig(ConfigSection.Settings.name)
        .getString(ConfigKey.PAY_WALL.fieldName)

    companion object {
        val SUBS_SKUS = listOf(
            "month_1",
            "year_1",
            "com.dalbeto.yogaloss.sub.year.b",

            "month_c", "month_b", "year_c",

            "month_d",
            "year_a",
            "year_e",
            "year_d",
            "year_f",
            "year_g",
            "quarter_a",

            "month_f",
            "year_i",
            "year_h",
            "month_e",
        )
        val INAPP_SKUS = listOf(
            "lifetime_1",
            "lifetime_c",
            "lifetime_b",
        )
    }


    suspend fun loadDetails(sku: String): List<ItemModel> {
        return try {
            // The queries run one after the other, so if the in-app query fails, detailsSubs is
            // set but detailsInApp stays uninitialized.
            detailsSubs = loadSkuDetails("subs", SUBS_SKUS)
            detailsInApp = loadSkuDetails("inapp", INAPP_SKUS)

            val skuDetailsFeed = detailsSubs + detailsInApp
            mapper.buildItems(skuDetailsFeed, sku)
        } catch (e: BillingException) {
            e.printStackTrace()
            emptyList()
        }
    }

    @Throws(BillingException::class)
    suspend fun loadSkuDetails(
        skuType: String?,
        skusList: List<String?>
    ): List<SkuDetails> {
        // Null entries are filtered out when the params are built. A null type throws
        // IllegalArgumentException, which loadDetails does not catch.
        val skusDetailsParam = ArrayList<String?>(skusList)
        if (skuType == null) {
            throw IllegalArgumentException("SKU type must be set")
        }
        val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skusDetailsParam.filterNotNull()).build()
        // CompletableDeferred turns the callback into a suspending call: the listener completes
        // it, and await resumes with the result.
        val deferredResult = CompletableDeferred<SkuDetailsResult>()
        billingClient.querySkuDetailsAsync(params, SkuDetailsResponseListener { r, l -> deferredResult.complete(SkuDetailsResult(r, l)) })
        val result = deferredResult.await()

        // Both a non-zero code and a null list end in the BillingException below, which carries
        // the response code.
        if (result.billingResult.responseCode == 0) {
            if (result.skuDetailsList != null) {
                return result.skuDetailsList!!
            }
        }
        throw BillingException("Details was not loaded, response code: ${result.billingResult.responseCode}")
    }

    /**
     * Transform loaded List<SkuDetails> to [ItemModel]s, loading them first if they are missing
     */
    suspend fun parseLoaded(sku: String): List<ItemModel> {
        return try {
            val skuDetailsFeed = detailsSubs + detailsInApp
            mapper.buildItems(skuDetailsFeed, sku)
        } catch (e: kotlin.UninitializedPropertyAccessException) {
            loadDetails(sku)
        }
    }

    suspend fun preload() {
        items = loadDetails(placementId)
    }

}
