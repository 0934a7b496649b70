/*
 * Shows a fixed list of tags in a RecyclerView, one row per tag, each row showing the tag's name
 * through a view binding.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PositionBaseBinding
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.Tag

class PositionsListAdapter(
    private val position: List<Tag>,
) : RecyclerView.Adapter<PositionsListAdapter.PositionViewHolder>() {
    override fun getItemCount() = position.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        // Passing false keeps the inflated row out of the parent, since RecyclerView attaches rows
        // itself.
        val binding = PositionBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PositionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
        // The property is qualified with this because the position parameter shadows it.
        holder.bind(this.position[position])
    }
    class PositionViewHolder(
        private val binding: PositionBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Tag) {
            binding.positionText.text = item.name
        }
    }
}
