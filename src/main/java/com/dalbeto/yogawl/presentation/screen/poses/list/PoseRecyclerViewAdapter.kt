/*
 * Renders Pose rows through a ListAdapter that diffs lists with PoseAdapterDiffCallback.
 * onBindViewHolder passes each item to PoseViewHolder.bind. bind sets the nested tag list, queues
 * an image load, fills in the names and level label, and shows the layer whose Difficulty ordinal
 * equals the priority. Row clicks go to the constructor's onClick.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractExerciseListBinding as ItemPoseBinding
import com.dalbeto.yogawl.domain.model.Difficulty
import com.dalbeto.yogawl.domain.model.pose.Pose
import coil.Coil
import coil.request.ImageRequest

/**
 * Priority values that bind matches to choose which text view gets the level name.
 */
private const val BEGINNER = 0L
private const val INTERMEDIATE = 1L
private const val ADVANCED = 2L

/**
 * These aliases give the generic binding's views pose-specific names: beginner maps to secondLayer
 * and advanced maps to firstLayer.
 */
private val ItemPoseBinding.ivPose get() = thumbnailImage
private val ItemPoseBinding.layerBeginner get() = secondLayer
private val ItemPoseBinding.layerAdvanced get() = firstLayer
private val ItemPoseBinding.layerIntermediate get() = thirdLayer

class PoseRecyclerViewAdapter(private val onClick: (Pose) -> Unit) :
    ListAdapter<Pose, PoseRecyclerViewAdapter.PoseViewHolder>(PoseAdapterDiffCallback()) {

    inner class PoseViewHolder(
        private val binding: ItemPoseBinding,
        private val onItemClick: (pose: Pose) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pose) {
            // Each bind sets a fresh tag adapter and suppresses layout, so the nested list neither
            // lays out nor scrolls on its own.
            binding.recyclerView.adapter = PositionsListAdapter(item.tags)
            binding.recyclerView.suppressLayout(true)

            // Loads the pose image into the image view
            val ivPose = binding.ivPose
            val imageLoader = Coil.imageLoader(ivPose.context)
            val request = ImageRequest.Builder(ivPose.context)
            request.data(item.image.data)
            request.target(ivPose)
            // enqueue returns at once, and Coil loads the image data in the background and sets it
            // on ivPose when it is ready.
            imageLoader.enqueue(request.build())

            binding.textFour.text = item.name
            binding.textFive.text = item.nameHi


            // Each branch writes the level name into one text view and yields the priority
            // unchanged, so level always equals item.level.priority. An unmatched priority writes
            // no text.
            val level = when (item.level.priority) {
                BEGINNER -> {
                    binding.textTwo.text = item.level.name
                    item.level.priority
                }

                ADVANCED -> {
                    binding.textOne.text = item.level.name
                    item.level.priority
                }

                INTERMEDIATE -> {
                    binding.textThree.text = item.level.name
                    item.level.priority
                }

                else -> item.level.priority
            }

            // Visibility is compared against Difficulty ordinals rather than the constants above,
            // so a priority that matches no ordinal hides all three layers.
            binding.layerBeginner.visibility =
                if (level == Difficulty.BEGINNER.ordinal.toLong()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.layerAdvanced.visibility =
                if (level == Difficulty.ADVANCED.ordinal.toLong()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.layerIntermediate.visibility =
                if (level == Difficulty.INTERMEDIATE.ordinal.toLong()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener { onItemClick(item) }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PoseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        return PoseViewHolder(
            binding = ItemPoseBinding.inflate(inflater, parent, false),
            onItemClick = onClick
        )
    }

    override fun onBindViewHolder(
        holder: PoseViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
