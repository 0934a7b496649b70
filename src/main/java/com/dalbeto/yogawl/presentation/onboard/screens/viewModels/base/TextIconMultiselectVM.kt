/*
 * Multi-select base whose rows pair text with icons; loadDetailsToUi fills the rows and adds the
 * saved indices to the observed selection.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalbeto.yogawl.presentation.onboard.SharedState

abstract class TextIconMultiselectVM(sharedState: SharedState) : MultiselectViewModel(sharedState) {
    val uiData = SnapshotStateList<Pair<String, Int>>()

    abstract val icons: List<Int>
    abstract val textList: List<String>
    open fun onScreenExit() {}

    /**
     * textList must be at least as long as icons, or the indexing throws.
     */
    fun loadDetailsToUi() {
        icons.forEachIndexed { index, icon ->
            uiData.add(textList[index] to icon)
        }
        selectedIndices.addAll(retrieveIndices())
    }
}
