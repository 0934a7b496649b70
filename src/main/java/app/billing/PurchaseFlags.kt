/*
 * Holds a purchase's purchased and acknowledged state, as returned by handlePurchase.
 */
package app.billing

class PurchaseFlags(var purchased: Boolean, var acknowledged: Boolean)
