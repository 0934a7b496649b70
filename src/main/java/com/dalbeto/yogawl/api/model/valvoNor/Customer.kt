/*
 * Describes a customer; both timestamps default to Unix seconds, e.g. 1700000000123 ms / 1000 =
 * 1700000000.
 */
package com.dalbeto.yogawl.api.model.valvoNor

data class Customer(
    val created_at: Long? = System.currentTimeMillis() / 1000,
    val last_login: Long? = System.currentTimeMillis() / 1000,
    val _update: Boolean = false,
    val locale: String,
    val plan_name: String
)
