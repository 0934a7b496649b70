/*
 * Lets ListAdapter compute row changes for achievements: a title resource id identifies an item,
 * and data-class equality tells whether its content changed.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class AchievementAdapterDiffCallback: DiffUtil.ItemCallback<AchievementListItem>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AchievementListItem, newItem: AchievementListItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: AchievementListItem, newItem: AchievementListItem): Boolean {
        // Items with the same title are treated as one row, so a change in completion status
        // rebinds that row instead of inserting a new one.
        return oldItem.titleResId == newItem.titleResId
    }
}
