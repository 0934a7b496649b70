/*
 * Snapshot of progress counters passed to every achievement the manager builds.
 */
package achievement

data class AchievementStatistics(
	val daysInRowCompleted: Int,
	val programDaysCompleted: Int,
	val breathCompleted: Int,
	val minutesOfPractice: Long
)
