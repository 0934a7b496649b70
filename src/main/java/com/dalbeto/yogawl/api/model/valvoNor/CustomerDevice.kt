/*
 * Wraps exactly one device, given by string id and platform, in a device field.
 */
package com.dalbeto.yogawl.api.model.valvoNor

data class CustomerDevice(
    val device: Device
) {
    data class Device(
        val id: String,
        val platform: String
    )
}
