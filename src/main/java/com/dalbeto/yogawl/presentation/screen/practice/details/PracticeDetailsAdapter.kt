/*
 * Feeds the grid on a program's detail screen. Row 0 shows the program's name and description, and
 * every later row shows one pose from the program's first day as an image with its hold time.
 * getItemViewType picks the row kind from the position, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder binds either the Program or the pose at the position minus one.
 */
package com.dalbeto.yogawl.presentation.screen.practice.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.Disposable
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.domain.model.workout.FlowPose
import app.databinding.ItemHeaderBaseBinding as ItemPracticeDetailBinding
import app.databinding.AbstractTitleCardBinding as ItemPracticeDetailsIntroBinding

/**
 * Gives the pose image view a readable name on the aliased binding.
 */
private val ItemPracticeDetailBinding.ivPose get() = iconImage

class PracticeDetailsAdapter(
    private val program: Program,
    private val poses: List<FlowPose> = program.days.first().workout.workoutFlow.flatMap { it.poses },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DETAIL_INTRO = 0
        const val POSES = 1
        const val COUNT_OF_GRID = 3
    }

    override fun getItemCount(): Int {
        // Counts one intro row plus the first day's poses, so 4 poses give 5 rows.
        return program.days.first().workout.workoutFlow.flatMap { it.poses }.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            DETAIL_INTRO -> {
                (holder as PracticeIntroViewHolder).apply {
                    bind(program)
                }
            }
            POSES -> {
                (holder as PracticeViewHolder).apply {
                    bind(
                        poses[adapterPosition - 1]
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DETAIL_INTRO) {
            val binding = ItemPracticeDetailsIntroBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PracticeIntroViewHolder(binding)
        } else {
            val binding = ItemPracticeDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PracticeViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 becomes the intro, because DETAIL_INTRO is also 0.
        return when (position) {
            DETAIL_INTRO -> DETAIL_INTRO
            else -> POSES
        }
    }

    class PracticeIntroViewHolder(private val binding: ItemPracticeDetailsIntroBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Program) {
            binding.tvTitle.text = item.name
            binding.tvDescription.text = item.description
        }
    }

    class PracticeViewHolder(private val binding: ItemPracticeDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the Coil request handle from load, which onBindViewHolder does not keep.
         */
        fun bind(item: FlowPose): Disposable {
            binding.titleText.text =
                binding.root.context.getString(R.string.item_practice_sec, item.poseTimeSec)
            return binding.ivPose.load(item.playerPose.image.imageData)
        }
    }
}
