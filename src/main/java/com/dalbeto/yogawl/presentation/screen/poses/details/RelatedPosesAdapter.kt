/*
 * Shows related poses as a row of images that can be clicked. Rows are inflated from
 * item_related_pose into an AbstractIconBinding. Each bind loads the pose's image data into the
 * icon with Coil and routes clicks to the adapter's onClick. PoseAdapterDiffCallback decides which
 * rows change when a new list is submitted.
 */
package com.dalbeto.yogawl.presentation.screen.poses.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractIconBinding
import coil.Coil
import coil.request.ImageRequest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.presentation.screen.poses.list.PoseAdapterDiffCallback

/**
 * Local alias so the shared icon binding's ivIcon reads as the pose image.
 */
private val AbstractIconBinding.ivPose get() = ivIcon

class RelatedPosesAdapter(
    private val onClick: (Pose) -> Unit,
) : ListAdapter<Pose, RelatedPosesAdapter.RelatedPoseViewHolder>(PoseAdapterDiffCallback()) {

    inner class RelatedPoseViewHolder(
        private val binding: AbstractIconBinding,
        val onItemClick: (Pose) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pose) {
            with(binding) {
                val data = item.image.data
                // A new request is enqueued on every bind, targeting the recycled view, so the
                // view shows the image of whichever pose it is now bound to.
                val loader = Coil.imageLoader(ivPose.context)
                val requestBuilder = ImageRequest.Builder(ivPose.context)
                requestBuilder.data(data)
                requestBuilder.target(ivPose)
                loader.enqueue(requestBuilder.build())
                with(itemView) {
                    // The listener is replaced on each bind, so a recycled row reports its current
                    // pose, not an earlier one.
                    setOnClickListener {
                        onItemClick(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPoseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<AbstractIconBinding>(
                inflater,
                R.layout.item_related_pose,
                parent,
                false
            )
        return RelatedPoseViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RelatedPoseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
