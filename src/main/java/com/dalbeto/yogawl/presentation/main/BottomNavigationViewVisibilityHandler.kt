package com.dalbeto.yogawl.presentation.main

import androidx.lifecycle.MutableLiveData
import com.dalbeto.yogawl.presentation.handler.SimpleHandler

/**
 * Whether MainActivity shows its bottom navigation. Set by HideBottomBarLifecycleCallback for each
 * screen and by screens that hide it for a while (the breathing exercise).
 */
class BottomNavigationViewVisibilityHandler : SimpleHandler<Boolean> {
    override val data: MutableLiveData<Boolean> = MutableLiveData(true)
    override fun update(value: Boolean) {
        data.value = value
    }
}
