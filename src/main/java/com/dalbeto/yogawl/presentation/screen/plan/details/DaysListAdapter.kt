/*
 * Fills a RecyclerView with one intro card followed by one card per day of the plan program.
 * Position 0 always gets the intro view type and shows the program's name, completed count and
 * description, plus a restart button. Every later position maps to the day at that position minus
 * one. Each day card compares its position with the progress's current day to choose its look and
 * behaviour. Reached days keep their default colours and open that day's workout. Later days are
 * greyed out and only report an inactive tap. All three callbacks come from the caller and are
 * invoked only from click listeners.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDayCardBinding
import app.databinding.AbstractResultDialogBinding
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.practice.Day
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.plan.model.PlanProgram
import java.util.concurrent.TimeUnit

/**
 * The adapter never replaces planProgram, so showing changed progress needs a new adapter
 * instance.
 */
class DaysListAdapter(
    private val planProgram: PlanProgram,
    private val onRestartClick: () -> Unit,
    private val onDayClick: (workout: Workout, day: Int) -> Unit,
    private val notActiveDayClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type values are returned by getItemViewType and switched on when creating and
         * binding holders.
         */
        const val DAY_INTRO = 0
        const val DAY = 1
    }

    override fun getItemCount(): Int {
        // One extra item for the program intro at the top
        return planProgram.program.days.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            DAY_INTRO -> {
                (holder as DayIntroViewHolder).bind(planProgram)
            }
            // The intro takes position 0, so day cards are shifted by one: position 1 binds
            // days[0], and position 3 binds days[2].
            DAY -> (holder as DayViewHolder).bind(planProgram.program.days[holder.adapterPosition - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DAY_INTRO -> {
                DayIntroViewHolder(
                    AbstractResultDialogBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onRestartClick
                )
            }
            else -> {
                // Any view type other than DAY_INTRO falls here, building a day card that shares
                // the adapter's program and callbacks.
                DayViewHolder(
                    AbstractDayCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onDayClick,
                    planProgram,
                    notActiveDayClicked
                )
            }
        }
    }

    /**
     * Header card for position 0, bound with the whole program rather than a single day.
     */
    class DayIntroViewHolder(
        private val binding: AbstractResultDialogBinding,
        val onRestartProgramClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanProgram) {
            binding.titleText.text = item.program.name
            binding.counterText.text = binding.root.context.getString(
                R.string.complete_counter_message,
                item.planProgress.completedCount
            )
            binding.descriptionText.text = item.program.description
            // The listener is reassigned on every bind, so a recycled holder never keeps an old
            // callback.
            binding.againButton.setOnClickListener { onRestartProgramClick() }
        }
    }

    class DayViewHolder(
        private val binding: AbstractDayCardBinding,
        val onDayClick: (workout: Workout, day: Int) -> Unit,
        private val planProgram: PlanProgram,
        val notActiveDayClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These colours and the filter are captured at construction, before any bind greys them.
         * That lets an active day restore them on a holder recycled from an inactive row.
         */
        private val defaultTitleColors = binding.dayTitleText.textColors
        private val defaultDurationColors = binding.durationText.textColors
        private val defaultStatusFilter = binding.statusIcon.colorFilter

        fun bind(item: Day) {

            // The adapter position is used directly as the day number, because the intro takes
            // position 0 and the first day therefore shows as day 1.
            binding.dayTitleText.text =
                binding.root.context.getString(R.string.plan_days, adapterPosition)
            binding.durationText.text =
                binding.root.context.getString(
                    R.string.plan_days_minutes,
                    TimeUnit.SECONDS.toMinutes(item.workout.workoutFlow.sumOf { it.getFlowTotalTimeSec() })
                )

            // A day is active when its position is at or below the current day. With currentDay 3,
            // positions 1 to 3 are active and position 4 onward is greyed.
            if (planProgram.planProgress.currentDay >= adapterPosition) {
                binding.dayTitleText.setTextColor(defaultTitleColors)
                binding.durationText.setTextColor(defaultDurationColors)
                binding.statusIcon.setColorFilter(defaultStatusFilter)
                // adapterPosition is read when the click happens, so the day number passed matches
                // the one in the title.
                itemView.setOnClickListener { onDayClick(item.workout, adapterPosition) }
            } else {
                // Inactive days override all three tints with light grey, and the active branch
                // above must undo each of them.
                binding.dayTitleText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_light
                    )
                )
                binding.durationText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_light
                    )
                )
                binding.statusIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_light
                    )
                )
                // An inactive tap passes no workout; it only notifies the owner.
                itemView.setOnClickListener { notActiveDayClicked() }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the intro, matching the extra slot added in getItemCount.
        return if (position == 0) DAY_INTRO else DAY
    }
}
