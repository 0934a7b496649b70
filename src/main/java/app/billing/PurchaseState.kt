/*
 * Values published as subscription status through BillingApi.state.
 */
package app.billing

enum class PurchaseState {
    PURCHASED,
    NOT_PURCHASED,
    ERROR
}
