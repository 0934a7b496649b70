/*
 * Shows achievement items in a RecyclerView; each row is inflated from item_profile_achiev through
 * data binding. When a list is submitted, rows are diffed with AchievementAdapterDiffCallback.
 * Each holder is bound by completion status: a completed item gets a full-colour image and a bold
 * title, and an incomplete one gets a greyed image and a plain title.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import app.databinding.AbstractAchievementBinding

class ProfileAchievAdapter : ListAdapter<AchievementListItem, ProfileAchievAdapter.AchievementViewHolder>(
    AchievementAdapterDiffCallback()
) {

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractAchievementBinding>(inflater, R.layout.item_profile_achiev, parent, false)
        return AchievementViewHolder(binding)
    }

    inner class AchievementViewHolder(private val binding: AbstractAchievementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AchievementListItem) {
            if (item.isCompleted) {
                binding.ivAchievement.setImageResource(item.drawableResId)
                // Holders are recycled, so this clears any grey filter left over from binding an
                // incomplete item.
                binding.ivAchievement.colorFilter = null
                binding.tvTitleBold.text = binding.root.resources.getString(item.titleResId)
                // Only one title view shows text; this empties the other so a recycled row doesn't
                // show a stale title.
                binding.tvTitle.text = ""
            } else {
                binding.ivAchievement.setImageResource(item.drawableResId)
                // A saturation of 0 removes all colour and draws the image in greyscale.
                binding.ivAchievement.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                binding.tvTitle.text = binding.root.resources.getString(item.titleResId)
                binding.tvTitleBold.text = ""
            }
        }
    }
}
