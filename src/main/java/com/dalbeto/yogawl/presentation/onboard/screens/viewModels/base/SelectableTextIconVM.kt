/*
 * Single-select base whose rows pair each text with an icon; loadDetailsToUi builds the rows and
 * preselects the saved index.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base

import androidx.compose.runtime.mutableStateListOf
import com.dalbeto.yogawl.presentation.onboard.SharedState

abstract class SelectableTextIconVM(sharedState: SharedState) : SelectableViewModel(sharedState) {
    val uiData = mutableStateListOf<Pair<String, Int>>()

    abstract val icons: List<Int>
    abstract val textList: List<String>
    open fun onScreenExit() {}

    /**
     * textList needs at least icons.size entries, or the indexing throws.
     */
    fun loadDetailsToUi() {
        icons.forEachIndexed { index, icon ->
            uiData.add(textList[index] to icon)
        }
        selectedIndex = retrieveIndex()
    }
}
