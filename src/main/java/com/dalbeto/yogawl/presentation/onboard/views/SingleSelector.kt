/*
 * Binds an option index to Selector for single choice; chosen means it equals value at
 * construction.
 */
package com.dalbeto.yogawl.presentation.onboard.views

class SingleSelector(
    private val index: Int,
    value: Int,
    val setIndex: (Int) -> Unit,
) : Selector {

    override val isSelected: Boolean = index == value

    override fun select() {
        setIndex(index)
    }
}
