/*
 * Describes a customer event that carries nothing but its name.
 */
package com.dalbeto.yogawl.api.model.valvoNor

data class CustomerEvent(
    val name: String
)
