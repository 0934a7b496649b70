package app.purchase

import app.billing.BillingInteractor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Hands the purchases of a finished billing flow to the subscription manager.
 */
class PurchasesListener(private val interactor: BillingInteractor) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        purchases?.forEach { interactor.connector.handlePurchase(it) }
    }
}
