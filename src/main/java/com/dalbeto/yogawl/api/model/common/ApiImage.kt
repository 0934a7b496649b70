/*
 * Image record with id, name and string data, compared by identity.
 */
package com.dalbeto.yogawl.api.model.common

class ApiImage(val id: Long, val name: String, val data: String)
