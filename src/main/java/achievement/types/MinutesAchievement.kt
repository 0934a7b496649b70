package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 60 minutes of practice.
 */
class MinutesAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.minutesOfPractice.toInt(), 60)
	override val title = "minutes"
	override val isCompleted = stats.extraCount >= 0
}
