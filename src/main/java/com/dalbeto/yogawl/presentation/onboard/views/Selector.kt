/*
 * Contract for a choosable option: its chosen state and a choose action.
 */
package com.dalbeto.yogawl.presentation.onboard.views

interface Selector {
    val isSelected: Boolean
    fun select()
}
