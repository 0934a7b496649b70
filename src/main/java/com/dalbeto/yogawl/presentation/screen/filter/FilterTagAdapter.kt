/*
 * Lists tags as checkbox rows, each labelled with the tag name. Ticking a row writes the checkbox
 * state into that AdapterTag and then passes the tag to the callback given to the adapter, which
 * every holder shares.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterTag

class FilterTagAdapter(
    private val tagList: List<AdapterTag>,
    private val onClick: (AdapterTag) -> Unit
) : RecyclerView.Adapter<FilterTagAdapter.FilterViewHolder>() {

    override fun getItemCount() = tagList.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Takes the item at adapterPosition. The listener set in bind is replaced on each bind, so
        // a reused row refers to its current tag.
        val filterOption = tagList[holder.adapterPosition]
        holder.bind(filterOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = CheckBoxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(binding, onClick)
    }

    inner class FilterViewHolder(
        private val binding: CheckBoxBinding,
        private val onItemClick: (AdapterTag) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdapterTag) = with(binding) {
            checkBox.text = item.tag.name
            checkBox.isChecked = item.isChecked
            checkBox.setOnClickListener {
                // This is set before the callback so the receiver reads the new state.
                item.isChecked = checkBox.isChecked
                onItemClick(item)
            }
        }

    }

}
