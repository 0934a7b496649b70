/*
 * Holds the latest screen background in LiveData; update sets the value directly, so it must be
 * called on the main thread.
 */
package com.dalbeto.yogawl.presentation.main

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.dalbeto.yogawl.presentation.handler.SimpleHandler

class MainActivityBackgroundHandler: SimpleHandler<Drawable> {
    override val data: MutableLiveData<Drawable> = MutableLiveData()
    override fun update(value: Drawable) {
        data.value = value
    }
}
