/*
 * Fixes completion once, at construction, from daysInRowCompleted: 6 leaves it false, and 7 or
 * more makes it true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 7 days of practice.
 */
class DaysInRowAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "days_in_row"
	override val isCompleted = statistics.daysInRowCompleted >= 7
}
