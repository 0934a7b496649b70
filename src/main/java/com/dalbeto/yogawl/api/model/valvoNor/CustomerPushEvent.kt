/*
 * Records a push delivery event, tying a delivery id to a device and a timestamp.
 */
package com.dalbeto.yogawl.api.model.valvoNor

data class CustomerPushEvent(
    val delivery_id: String,
    val event: String,
    val device_id: String,
    val timestamp: Long
)
