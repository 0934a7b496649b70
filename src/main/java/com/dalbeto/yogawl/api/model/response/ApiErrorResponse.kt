/*
 * Error body that carries a list of message strings, which may be empty.
 */
package com.dalbeto.yogawl.api.model.response

data class ApiErrorResponse(
    val errors: List<String>
)
