/*
 * Lets the list adapter match old and new programs by name alone, and rebind a card only when the
 * whole program compares unequal.
 */
package com.dalbeto.yogawl.presentation.screen.practice.list

import androidx.recyclerview.widget.DiffUtil

import com.dalbeto.yogawl.domain.model.practice.Program

class PracticeAdapterDiffCallback : DiffUtil.ItemCallback<Program>() {

    override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean =
        oldItem == newItem

}
