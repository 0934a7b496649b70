package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 7 days of practice.
 */
class DaysInRowAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.daysInRowCompleted, 7)
	override val title = "days_in_row"
	override val isCompleted = stats.extraCount >= 0
}
