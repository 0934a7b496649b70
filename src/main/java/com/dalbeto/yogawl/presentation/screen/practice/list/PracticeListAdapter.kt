/*
 * Renders each Program as a card, with ListAdapter diffing submitted lists through
 * PracticeAdapterDiffCallback. Each view holder fills its card from one program: level styling
 * from ProgramLevelFormatter, the preview image through Coil, a parsed background color and the
 * total practice minutes. Tapping a card passes its program to the onClick supplied by the owner.
 */
package com.dalbeto.yogawl.presentation.screen.practice.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.practice.Program

import app.databinding.ProgramCardBaseBinding as ItemPracticeBinding

import formatter.ProgramLevelFormatter

import java.util.concurrent.TimeUnit

private val ItemPracticeBinding.bgImage get() = backgroundImage

class PracticeListAdapter(
    private val onClick: (item: Program) -> Unit,
    private val programLevelFormatter: ProgramLevelFormatter
) : ListAdapter<Program, PracticeListAdapter.PracticeViewHolder>(PracticeAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeViewHolder =
        PracticeViewHolder(ItemPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    override fun onBindViewHolder(holder: PracticeViewHolder, position: Int) {
        val item = getItem(holder.adapterPosition)
        holder.bind(item)
    }

    /**
     * Inner so that bind can reach the adapter's programLevelFormatter.
     */
    inner class PracticeViewHolder(
        private val binding: ItemPracticeBinding,
        val onItemClick: (Program) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Program) {
            with(binding) {
                programName.text = item.name
                levelIconLayer.background = programLevelFormatter.backgroundFor(item.level)
                programLevelText.text = item.level.name
                programIcon.setColorFilter(programLevelFormatter.colorFor(item.level))
                programLevelText.setTextColor(programLevelFormatter.colorFor(item.level))
                bgImage.load(item.previewImage.data)
                // item.color.data must be a string Color.parseColor accepts, such as #RRGGBB, or
                // bind throws IllegalArgumentException.
                colorBackground.setBackgroundColor(Color.parseColor(item.color.data))
                // Workout times are summed in seconds over all days and truncated to whole
                // minutes: 1200 + 1500 + 90 = 2790 s gives 46, and no days gives 0.
                programTime.text = root.context.getString(
                    R.string.item_practice_min,
                    TimeUnit.SECONDS.toMinutes(item.days.sumOf { it.workout.workoutTotalTime })
                )
                // Set on every bind so that a recycled holder reports its current program.
                itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
