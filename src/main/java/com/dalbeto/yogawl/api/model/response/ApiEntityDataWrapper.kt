/*
 * Single-field layer linking ApiDataResponse's data to its ApiEntityData entry.
 */
package com.dalbeto.yogawl.api.model.response

data class ApiEntityDataWrapper<T>(
    val entityData: ApiEntityData<T>
)
