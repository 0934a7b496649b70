/*
 * Builds three paywall items from the store's SKU details, with the remote config list for the
 * given screen choosing the products, titles and offer text. buildItems reads three configured
 * product ids, keeps the SKUs with those ids and sorts them with SkuOrderComparator. It then pairs
 * config entry i with sorted SKU i. formatPricePerPeriod uses the two duration maps to add
 * per-week and per-month prices.
 */
package app.billing

import android.content.Context
import android.content.res.Resources
import app.remoteconfig.ConfigKey
import app.remoteconfig.ConfigList
import app.remoteconfig.RemoteConfigStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.container.ConfigSection
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import java.math.BigDecimal
import java.math.RoundingMode

class PaywallItemFactory(
    private val config: RemoteConfigStore,
    context: Context
) {

    private val resources: Resources = context.resources

    // Length of each billing period in weeks
    private val periodsPerYear = mapOf(
        "P1W" to 1.0, // week
        "P4W" to 4.0,
        "P1M" to 4.0,
        "P3M" to 13.0,
        "P6M" to 26.0,
        "P1Y" to 52.0
    )

    // Length of each billing period in months
    private val monthsPerPeriod = mapOf(
        "P1W" to 0.25,
        "P4W" to 1.0,
        "P1M" to 1.0,
        "P3M" to 3.0,
        "P6M" to 6.0,
        "P1Y" to 12.0
    )

    /**
     * Assigned at the start of each buildItems call and read only within that call.
     */
    private lateinit var remoteParams: ConfigList

    fun buildItems(skuDetails: List<SkuDetails>, screenName: String): List<ItemModel> {
        remoteParams = config.getConfig(screenName).getArray(ConfigKey.LIST.fieldName)

        val productIds = mutableListOf<String>()
        // Only the first three config entries are read, and index i here must line up with index i
        // in the item loop.
        for (i in 0 until 3) {
            productIds.add(remoteParams.getPair(i).getString(ConfigKey.PRODUCT_ID.fieldName))
        }

        val items = skuDetails.filter { details ->
            productIds.contains(details.sku)
        }.sortedWith(SkuOrderComparator(productIds))

        val itemsList = mutableListOf<ItemModel>()
        for (i in 0 until 3) {
            // Assumes at least three store SKUs matched the configured ids; with fewer, items[i]
            // throws IndexOutOfBoundsException.
            val details = items[i]
            val title = remoteParams.getPair(i).getString(ConfigKey.TITLE.fieldName)
            // The ConfigSection.EMPTY name marks "no offer" and becomes empty offer text.
            val offer = remoteParams.getPair(i).getString(ConfigKey.OFFER.fieldName).let {
                if (it == ConfigSection.EMPTY.name) "" else it
            }
            val package_price = details.price
            // P1M and P4W share the monthly billing text, and any period not listed gives no
            // billing text.
            val package_period = when (details.subscriptionPeriod) {
                "" -> getResourceString(R.string.billednonce)
                "P1W" -> getResourceString(R.string.billednweek)
                "P1M" -> getResourceString(R.string.billednmont)
                "P4W" -> getResourceString(R.string.billednmont)
                "P3M" -> getResourceString(R.string.billednquar)
                "P6M" -> getResourceString(R.string.billedsemiannually)
                "P1Y" -> getResourceString(R.string.billednannu)
                else -> ""
            }

            // Dividing by the weeks map gives a weekly price: a P3M price of 29.99 becomes 29.99 /
            // 13 = 2.31, and the months map gives 29.99 / 3, rounded to 10.0.
            val packageCorrespondedYearly = formatPricePerPeriod(details, periodsPerYear)
            val packageCorrespondedMonthly = formatPricePerPeriod(details, monthsPerPeriod)

            // Every subscription gets the per-week label whatever its period, and anything else
            // gets the one-payment label.
            val period = if (details.type == BillingClient.SkuType.SUBS)
                getResourceString(R.string.per_week)
            else getResourceString(R.string.one_payment)

            itemsList.add(
                ItemModel(
                skuDetails = details,
                offer = offer,
                period = title,
                price = package_price,
                billed = package_period,
                weekPrice = packageCorrespondedYearly,
                monthPrice = packageCorrespondedMonthly,
                perWeek = period
            )
            )
        }

        return itemsList
    }

    private fun formatPricePerPeriod(sku: SkuDetails, durations: Map<String, Double>): String {
        // One-time products get empty per-period prices.
        if (sku.type == BillingClient.SkuType.INAPP) {
            return ""
        }

        val currencyPeriod = sku.priceAmountMicros
        // Micros to currency units, truncated to cents first: 4990000 / 10000 = 499, then 4.99.
        val price = (currencyPeriod / 10000) / 100.0
        // A period missing from the map divides by 1.0, so the full price is kept.
        val periodLength = durations[sku.subscriptionPeriod] ?: 1.0
        val pricePerYear = BigDecimal.valueOf(price / periodLength)
            .setScale(2, RoundingMode.HALF_UP).toDouble()
        return "$pricePerYear ${sku.priceCurrencyCode}"
    }

    private fun getResourceString(id: Int) = resources.getString(id)

}
