/*
 * Adds to single-select screens a plain list of string pairs, which Compose does not observe.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base

import com.dalbeto.yogawl.presentation.onboard.SharedState

abstract class SelectableDescriptionTextVM(sharedState: SharedState) : SelectableViewModel(sharedState){

    val uiData = mutableListOf<Pair<String, String>>()
}
