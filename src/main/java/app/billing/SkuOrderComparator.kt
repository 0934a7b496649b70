/*
 * Sorts SkuDetails by their SKU's position in a given list; unlisted SKUs get index -1 and come
 * first.
 */
package app.billing

import com.android.billingclient.api.SkuDetails

class SkuOrderComparator(
    private val skuOrder: List<String>
) : Comparator<SkuDetails> {

    override fun compare(first: SkuDetails, second: SkuDetails): Int {
        return compareValues(
            skuOrder.indexOf(first.sku),
            skuOrder.indexOf(second.sku)
        )
    }

}
