/*
 * Holds a Boolean in LiveData that starts at true. The untyped update casts to Boolean, so a
 * non-null value of any other type throws ClassCastException.
 */
package com.dalbeto.yogawl.presentation.main.achgievements

import androidx.lifecycle.MutableLiveData

import com.dalbeto.yogawl.presentation.handler.SimpleHandler

class AchievementsUnlockedNotifierHandler() : SimpleHandler<Any?> {
    override val data = MutableLiveData(true)

    override fun update(newData: Any?) {
        update(newData as Boolean)
    }

    fun update(newData: Boolean) {
        // postValue can be called from any thread, and observers get the value later on the main
        // thread.
        this.data.postValue(newData)
    }
}
