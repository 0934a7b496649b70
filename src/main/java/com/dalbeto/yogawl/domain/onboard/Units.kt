package com.dalbeto.yogawl.domain.onboard

import androidx.annotation.StringRes

/**
 * A unit of measure the onboarding lets the user switch: its title, its place among its kind, and
 * the unit the switch goes to next.
 */
interface Units<T> {
    @StringRes
    fun titleRes(): Int

    fun index(): Int

    fun next(): T
}
