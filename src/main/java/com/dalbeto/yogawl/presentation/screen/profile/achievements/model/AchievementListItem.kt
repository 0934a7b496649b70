/*
 * Holds one achievement row's resource ids, id string and completion flag; @Parcelize makes it
 * Parcelable.
 */
package com.dalbeto.yogawl.presentation.screen.profile.achievements.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementListItem(
    val drawableResId: Int,
    val titleResId: Int,
    val descriptionResId: Int,
    val id: String,
    val isCompleted: Boolean,
) : Parcelable
