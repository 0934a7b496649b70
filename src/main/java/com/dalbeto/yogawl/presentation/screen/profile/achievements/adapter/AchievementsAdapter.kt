/*
 * Shows achievement items in a RecyclerView, drawing completed ones in full colour and the others
 * in grayscale. ListAdapter keeps the current list and uses AchievementsAdapterDiffCallback to
 * find which rows changed when a new list is submitted. onCreateViewHolder inflates one item
 * layout per row, and onBindViewHolder passes the item at that position to the holder's bind,
 * which sets the image, title and description.
 */
package com.dalbeto.yogawl.presentation.screen.profile.achievements.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AchievementItemBindingBase as ItemAchievementBinding
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class AchievementsAdapter :
    ListAdapter<AchievementListItem, AchievementsAdapter.AchievementViewHolder>(
        AchievementsAdapterDiffCallback()
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AchievementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAchievementBinding.inflate(inflater, parent, false)
        return AchievementViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AchievementViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class AchievementViewHolder(private val binding: ItemAchievementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AchievementListItem) {
            if (item.isCompleted) {
                binding.achievementImage.setImageResource(item.drawableResId)
                // Holders are recycled, so a holder that last showed an incomplete item would keep
                // its grayscale filter without this clear.
                binding.achievementImage.clearColorFilter()
            } else {
                binding.achievementImage.setImageResource(item.drawableResId)

                // A saturation of 0 removes all colour while keeping brightness, so the same
                // drawable is shown in gray.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f) // Установка насыщенности в 0, чтобы получить черно-белое изображение

                val filter = ColorMatrixColorFilter(matrix)
                binding.achievementImage.colorFilter = filter
            }

            // The item holds only resource ids, so the text is resolved here through the row
            // view's resources.
            binding.achievementTitle.text = binding.root.resources.getString(item.titleResId)
            binding.achievementDescription.text = binding.root.resources.getString(item.descriptionResId)

        }
    }
}
