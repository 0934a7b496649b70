/*
 * Plain value that pairs a display title with a product id.
 */
package com.dalbeto.yogawl.domain

data class PayWallRCModel(
    val title: String,
    val productId: String
)
