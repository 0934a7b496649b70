/*
 * Named payload entry that holds the actual value of type T.
 */
package com.dalbeto.yogawl.api.model.response

data class ApiEntityData<T>(
    val name: String,
    val data: T
)
