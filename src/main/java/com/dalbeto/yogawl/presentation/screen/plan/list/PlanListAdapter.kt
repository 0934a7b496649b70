/*
 * Shows plans as cards in a RecyclerView, with list updates diffed by PlanAdapterDiffCallback.
 * onCreateViewHolder inflates a card and hands it the click callback, and onBindViewHolder passes
 * the item at a position to the holder's bind. bind fills in the text and level colours, loads the
 * background image with Coil, and starts a coroutine that fetches the plan's progress off the main
 * thread. Each holder keeps that coroutine's Job so that a rebind can cancel a load that is still
 * pending.
 */
package com.dalbeto.yogawl.presentation.screen.plan.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dalbeto.yogawl.R
import app.databinding.ItemPlanBinding
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.presentation.views.progressbar.SegmentedProgressBar
import usecase.GetPlanProgressUseCase
import formatter.ProgramLevelFormatter as PlanLevelFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlanListAdapter(
    private val onClick: (Program) -> Unit,
    private val planLevelFormatter: PlanLevelFormatter,
    val getPlanProgressUseCase: GetPlanProgressUseCase
) :
    ListAdapter<Program, PlanListAdapter.PlanViewHolder>(PlanAdapterDiffCallback()) {

    inner class PlanViewHolder(
        private val binding: ItemPlanBinding,
        private val onItemClick: ((Program) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the progress load from the latest bind. A recycled holder cancels it first, so a
         * slow earlier load can't set this bar from another plan's progress.
         */
        private var progressJob: Job? = null

        /**
         * Each call creates its own scope, so the returned Job is the only handle for cancelling
         * it. The use case runs on IO and the bar is updated back on Main.
         */
        private fun setProgress(programId: Long, bar: SegmentedProgressBar) = CoroutineScope(Dispatchers.Main).launch {
            val progress = withContext(Dispatchers.IO) { getPlanProgressUseCase.execute(programId) }
            // The bar gets currentDay minus one, so currentDay 3 sets progress 2 and currentDay 1
            // sets 0.
            bar.setProgress(progress.currentDay - 1)
        }

        fun bind(item: Program) {
            binding.apply {
                progressBar.setMaxProgress(item.days.size)
                // The old job is cancelled before the new one is assigned; reversing these steps
                // would cancel the new load instead.
                progressJob?.cancel()
                progressJob = setProgress(
                    item.id,
                    progressBar
                )
                title.text = item.name

                levelName.text = item.level.name
                // The same level colour tints both the icon and the level name.
                levelIcon.setColorFilter(planLevelFormatter.levelColor(item.level))
                levelName.setTextColor(planLevelFormatter.levelColor(item.level))
                levelBadge.background = planLevelFormatter.levelBackground(item.level)

                dayCount.text = itemView.context.getString(R.string.item_plan_day, item.days.size)

                val imageLoader = Coil.imageLoader(bgImage.context)
                val request = ImageRequest.Builder(bgImage.context)
                    .data(item.previewImage.data)
                    .target(bgImage)
                    .build()
                imageLoader.enqueue(request)
                // Color.parseColor throws IllegalArgumentException when item.color.data is not a
                // colour string it accepts, and the bind fails with it.
                colorBar.setBackgroundColor(Color.parseColor(item.color.data))
                // The listener is replaced on every bind, so a click always reports the item
                // currently shown.
                itemView.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val planBinding = ItemPlanBinding.inflate(layoutInflater, parent, false)
        // Every holder receives the same onClick passed to the adapter.
        return PlanViewHolder(planBinding, onClick)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val poseCategoryDto = getItem(position)
        holder.bind(poseCategoryDto)
    }
}
