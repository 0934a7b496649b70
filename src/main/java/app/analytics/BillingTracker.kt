package app.analytics

import analytics.AnalyticsSettings
import analytics.ReminderUseCase

/**
 * What the billing code reports through: the Facebook logger, Firebase Analytics, the transaction
 * report, and the package chosen last on the paywall.
 */
class BillingTracker(
    val facebook: AnalyticsSettings,
    val firebase: ReminderUseCase,
    val skuStorage: AnalyticsScheduler,
) {
    var purchaseInfo: PurchaseInfo? = null
}
