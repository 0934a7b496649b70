/*
 * Extension helpers for onboarding. They find the hosting AppCompatActivity, fall back from empty
 * strings, split comma lists and parse JSON string arrays with Gson. Two wrappers print the stack
 * trace of an Exception instead of rethrowing it.
 */
package com.dalbeto.yogawl.presentation.onboard

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

fun Context.getActivity(): AppCompatActivity? {
    var currentContext = this
    // Follows the baseContext chain and returns null when no AppCompatActivity is found.
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}
fun String.replaceIfEmpty(text: String?): String {
    // Example: "".replaceIfEmpty(null) throws NoDataException and "".replaceIfEmpty("x") gives
    // "x". A non-empty receiver ignores the argument.
    return if (isEmpty()) text ?: throw NoDataException else this
}

fun String.splitByComma(): List<String> {
    // Spaces are removed first, so "a, b" gives [a, b]. An empty string gives a list holding one
    // empty string.
    return this.replace(" ", "").split(',')
}

fun String.toList(): List<String> {
    val listType = object : TypeToken<List<String>>() {}.type
    return Gson().fromJson(this, listType)
}

fun tryWithStackTrace(func: () -> Unit) {
    try {
        func()
    } catch (ex: Exception) {
        // Only Exception subclasses are caught, so an Error still propagates.
        ex.printStackTrace()
    }
}

suspend fun tryWithStackTraceSuspend(block: suspend () -> Unit) {
    try {
        block.invoke()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
