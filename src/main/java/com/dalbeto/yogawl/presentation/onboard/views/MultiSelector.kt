package com.dalbeto.yogawl.presentation.onboard.views

import n0.u_2

class MultiSelector(
    private val index: Int,
    selectedIndices: u_2<Int>,
    private val updateSelection: (Int) -> Unit,
) : Selector {

    /**
     * Computed once at construction, so a changed selection needs a new MultiSelector.
     */
    override val isSelected: Boolean = selectedIndices.contains(index)

    override fun select() {
        updateSelection(index)
    }
}
