package app.analytics

/**
 * The package added to the cart on the paywall; its price is already reduced by the store's share.
 */
data class PurchaseInfo(
    val sku: String,
    val type: String,
    val currency: String,
    val price: Double,
    val freeTrialPeriod: String,
)
