/*
 * Tells ListAdapter how to compare achievement items. Two items are the same row when their title
 * resource ids match, and that row is rebound when any field differs.
 */
package com.dalbeto.yogawl.presentation.screen.profile.achievements.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class AchievementsAdapterDiffCallback : DiffUtil.ItemCallback<AchievementListItem>() {
    override fun areItemsTheSame(
        oldItem: AchievementListItem,
        newItem: AchievementListItem,
    ): Boolean {
        return oldItem.titleResId == newItem.titleResId
    }

    override fun areContentsTheSame(
        oldItem: AchievementListItem,
        newItem: AchievementListItem,
    ): Boolean {
        // Data class equality compares all five properties, so a change in isCompleted alone
        // redraws the row.
        return oldItem == newItem
    }
}
