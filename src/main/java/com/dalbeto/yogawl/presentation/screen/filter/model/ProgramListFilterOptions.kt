/*
 * Parcelable filter options holding the level list, empty by default; @Keep retains the class
 * through code shrinking.
 */
package com.dalbeto.yogawl.presentation.screen.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterLevel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProgramListFilterOptions(
    val levelList: List<AdapterLevel> = emptyList(),
) : Parcelable
