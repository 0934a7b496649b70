/*
 * Groups the state shared across onboarding. It holds Compose states for the button and animation
 * flags and the current OnBoardState, which starts at SPLASH. It also holds an Event LiveData that
 * starts at NONE and the SkuDetails picked on one screen for use by another.
 */
package com.dalbeto.yogawl.presentation.onboard

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.SkuDetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SharedState {
    // Anim
    val isButtonActive: MutableState<Boolean> = mutableStateOf(true)
    val isAnimationReverse: MutableState<Boolean> = mutableStateOf(false)

    // Logic
    val onBoardState: MutableState<OnBoardState> = mutableStateOf(OnBoardState.SPLASH)
    val event = MutableLiveData(Event.NONE)

    //Value shared between screens
    var selectedSku: SkuDetails? = null
}
