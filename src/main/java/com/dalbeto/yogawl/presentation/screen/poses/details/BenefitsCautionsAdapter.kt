/*
 * Shows a list of strings in a RecyclerView, one row per string. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the string at that position to the holder, which writes it
 * into the row's description text. The row count is the size of the list passed in.
 */
package com.dalbeto.yogawl.presentation.screen.poses.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DescriptionBindingBase as ItemBenefitCautionBinding

internal class BenefitsCautionsAdapter(
    private val textList: List<String>,
) : RecyclerView.Adapter<BenefitsCautionsAdapter.BenefitCautionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitCautionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays the
        // row out.
        val binding = ItemBenefitCautionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BenefitCautionViewHolder(binding)
    }

    override fun getItemCount(): Int = textList.size

    override fun onBindViewHolder(holder: BenefitCautionViewHolder, position: Int) {
        holder.bind(textList[position])
    }

    class BenefitCautionViewHolder(
        private val binding: ItemBenefitCautionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.description.text = item
        }
    }
}
