package com.dalbeto.yogawl.presentation.onboard

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.SkuDetails

import app.util.d2_2
import app.util.s0_2

class SharedState {
    // Anim
    val isButtonActive: s0_2<Boolean> = d2_2.c(true, null, 2)
    val isAnimationReverse: s0_2<Boolean> = d2_2.c(false, null, 2)

    // Logic
    val onBoardState: s0_2<OnBoardState> = d2_2.c(OnBoardState.SPLASH, null, 2)
    val event = MutableLiveData(Event.NONE)

    //Value shared between screens
    var selectedSku: SkuDetails? = null
}
