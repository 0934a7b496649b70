/*
 * Shows each difficulty level as a checkbox row, with the level name as its label and its checked
 * state and tint taken from the item. Every holder shares the adapter's onClick lambda. On a tap,
 * bind writes the checkbox state back into the same AdapterLevel object before calling the lambda,
 * so the list passed in also holds the current selection.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterLevel

// Level priorities, each shown with its own checkbox tint
private const val BEGINNER = 0L
private const val INTERMEDIATE = 1L
private const val ADVANCED = 2L

class FilterLevelAdapter(
    private val levelList: List<AdapterLevel>,
    private val onClick: (AdapterLevel) -> Unit
) : RecyclerView.Adapter<FilterLevelAdapter.FilterViewHolder>() {

    override fun getItemCount() = levelList.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Reads the item at adapterPosition. Each bind replaces the click listener, so a recycled
        // row reports the item most recently bound to it.
        val filterOption = levelList[holder.adapterPosition]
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
        private val onItemClick: (AdapterLevel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdapterLevel) = with(binding) {
            checkBox.text = item.level.name
            checkBox.isChecked = item.isChecked
            // Priority 0 tints the checkbox green, 1 yellow and 2 red. Any other priority sets no
            // tint, so the row keeps whatever tint it already had.
            when(item.level.priority) {
                BEGINNER -> checkBox.buttonTintList = ContextCompat.getColorStateList(
                    root.context,
                    R.color.green_medium
                )
                INTERMEDIATE -> checkBox.buttonTintList = ContextCompat.getColorStateList(
                    root.context,
                    R.color.yellow_medium
                )
                ADVANCED -> checkBox.buttonTintList = ContextCompat.getColorStateList(
                    root.context,
                    R.color.red_medium
                )
            }
            checkBox.setOnClickListener {
                // The item is changed in place before the callback runs, so the receiver sees the
                // new isChecked.
                item.isChecked = checkBox.isChecked
                onItemClick(item)
            }
        }

    }

}
