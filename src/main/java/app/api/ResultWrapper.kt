/*
 * Represents a call's outcome as either a success value or an error, and runs suspend calls into
 * that form.
 */
package app.api

import android.util.Log

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class Error(
        val throwable: Throwable,
        val code: Int? = null,
        val error: String? = null
    ) : ResultWrapper<Nothing>()
}

fun logError(r: ResultWrapper.Error) {
    // Joins the three parts with no separators, and a missing code or error prints as null.
    Log.e("Network Error", "${r.throwable.message}${r.code}${r.error}")
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level logError that takes the
 * same parameter.
 */
@JvmName("logErrorExtension")
fun ResultWrapper.Error.logError() = logError(this)

/**
 * Runs [call] and wraps its value in [ResultWrapper.Success], or anything it throws in [ResultWrapper.Error].
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ResultWrapper<T> =
    try {
        ResultWrapper.Success(call())
    } catch (e: Throwable) {
        ResultWrapper.Error(e)
    }
