/*
 * Bundles a Program with its PlanProgress so the pair can be passed as one Parcelable value.
 */
package com.dalbeto.yogawl.presentation.screen.plan.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress
import com.dalbeto.yogawl.domain.model.practice.Program
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlanProgram(
    val program: Program,
    val planProgress: PlanProgress,
) : Parcelable
