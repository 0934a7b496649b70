/*
 * Fixes completion once, at construction, from daysInRowCompleted: a count of 29 leaves it false,
 * and 30 or more makes it true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 30 days of practice.
 */
class DaysInRowMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "days_in_row_milestone"
	override val isCompleted = statistics.daysInRowCompleted >= 30
}
