/*
 * Subclasses PoseDetailsFragment unchanged, giving a distinct class with no members of its own.
 */
package com.dalbeto.yogawl.presentation.screen.player

import com.dalbeto.yogawl.presentation.screen.poses.details.PoseDetailsFragment

internal class PlayerPoseDetailsFragment : PoseDetailsFragment()
