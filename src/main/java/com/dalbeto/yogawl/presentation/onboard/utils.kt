package com.dalbeto.yogawl.presentation.onboard

import android.content.Context
import android.content.ContextWrapper

import f.g_2

import ua.a_2

import oa.h_2

fun Context.getActivity(): g_2? {
    var currentContext = this
    // Follows the baseContext chain and returns null when no g_2 is found.
    while (currentContext is ContextWrapper) {
        if (currentContext is g_2) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}
fun String.replaceIfEmpty(text: String?): String {
    // An empty receiver with null text throws NoDataException. A non-empty receiver is returned
    // unchanged.
    return if (isEmpty()) text ?: throw NoDataException else this
}

fun String.splitByComma(): List<String> {
    // Spaces inside items are removed too: "a, b c" gives [a, bc], and "" gives [""].
    return this.replace(" ", "").split(',')
}

fun String.toList(): List<String> {
    val listType = object : a_2<List<String>>() {}.type
    return h_2().b(this, listType)
}

fun tryWithStackTrace(func: () -> Unit) {
    try {
        func()
    } catch (ex: Exception) {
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
