/*
 * Holds one shared top margin value, 60, for plan details code.
 */
@file:JvmName("PlanDetailsFragmentKt")

package com.dalbeto.yogawl.presentation.screen.plan.details

const val MARGIN_TOP = 60
