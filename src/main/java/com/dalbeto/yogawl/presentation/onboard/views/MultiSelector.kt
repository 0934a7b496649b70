/*
 * Binds one option index to Selector where several indices may be chosen at once.
 */
package com.dalbeto.yogawl.presentation.onboard.views

import androidx.compose.runtime.snapshots.SnapshotStateList

class MultiSelector(
    private val index: Int,
    selectedIndices: SnapshotStateList<Int>,
    private val updateSelection: (Int) -> Unit,
) : Selector {

    /**
     * Read once at construction, so later changes to the list don't update it.
     */
    override val isSelected: Boolean = selectedIndices.contains(index)

    override fun select() {
        updateSelection(index)
    }
}
