/*
 * Holds an Int in LiveData that starts at 1. The untyped update casts its argument to Int and
 * posts it.
 */
package com.dalbeto.yogawl.presentation.main

import androidx.lifecycle.MutableLiveData

import com.dalbeto.yogawl.presentation.handler.SimpleHandler

class ScreenOrientationHandler : SimpleHandler<Any?> {
    override val data = MutableLiveData(1)
    override fun update(newData: Any?) = update(newData as Int)
    fun update(i: Int) = data.postValue(i)
}
