/*
 * Describes one paywall item as display strings plus optional billing details; getNullObject
 * returns one with null SkuDetails and all strings empty.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall

import com.android.billingclient.api.SkuDetails

data class ItemModel(
    val skuDetails: SkuDetails?,
    val offer: String = "",
    val period: String,
    val price: String,
    val billed: String,
    val weekPrice: String,
    val monthPrice: String,
    val perWeek: String
) {
    companion object {
        fun getNullObject() = ItemModel(null, "", "", "", "", "", "", "")
    }
}
