/*
 * Single-select base with text-only rows; loadDetailsToUi copies textList into a plain, unobserved
 * list, then preselects the saved index via retrieveIndex.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base

import com.dalbeto.yogawl.presentation.onboard.SharedState

abstract class SelectableTextVM(sharedState: SharedState) : SelectableViewModel(sharedState) {
    val uiData = mutableListOf<String>()

    abstract val textList: List<String>

    fun loadDetailsToUi() {
        textList.forEach {
            uiData.add(it)
        }
        selectedIndex = retrieveIndex()
    }
}
