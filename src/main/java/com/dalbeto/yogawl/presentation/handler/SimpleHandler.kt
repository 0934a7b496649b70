package com.dalbeto.yogawl.presentation.handler

import androidx.lifecycle.MutableLiveData

/**
 * Holds one value for MainActivity to observe; screens and lifecycle callbacks change it through
 * update. A handler that takes any value (and casts it itself) is a SimpleHandler<Any?>.
 */
interface SimpleHandler<T> {
    val data: MutableLiveData<out T>
    fun update(value: T)
}
