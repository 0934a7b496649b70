/*
 * Lets DiffUtil compare Pose rows, matching them by name and then checking the whole object for
 * equality.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list

import androidx.recyclerview.widget.DiffUtil
import com.dalbeto.yogawl.domain.model.pose.Pose

class PoseAdapterDiffCallback : DiffUtil.ItemCallback<Pose>() {
    override fun areItemsTheSame(oldItem: Pose, newItem: Pose): Boolean {
        // A renamed pose is treated as a removal plus an insertion.
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Pose, newItem: Pose): Boolean {
        return oldItem == newItem
    }
}
