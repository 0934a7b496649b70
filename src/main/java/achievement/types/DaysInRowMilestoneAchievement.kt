package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 30 days of practice.
 */
class DaysInRowMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.daysInRowCompleted, 30)
	override val title = "days_in_row_milestone"
	override val isCompleted = stats.extraCount >= 0
}
