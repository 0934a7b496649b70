/*
 * Top-level response envelope: a status flag plus a nested entity payload of type T.
 */
package com.dalbeto.yogawl.api.model.response

data class ApiDataResponse<T>(
    val status: Boolean,
    val data: ApiEntityDataWrapper<T>
)
