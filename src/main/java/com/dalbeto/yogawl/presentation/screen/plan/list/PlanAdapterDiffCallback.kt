/*
 * DiffUtil callback for Program lists: two items count as the same row when their names match, and
 * the row is redrawn only when the whole objects differ.
 */
package com.dalbeto.yogawl.presentation.screen.plan.list

import androidx.recyclerview.widget.DiffUtil
import com.dalbeto.yogawl.domain.model.practice.Program

class PlanAdapterDiffCallback : DiffUtil.ItemCallback<Program>() {

    override fun areItemsTheSame(
        oldItem: Program,
        newItem: Program
    ): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: Program,
        newItem: Program
    ): Boolean = oldItem == newItem
}
