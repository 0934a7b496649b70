package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 600 minutes of practice.
 */
class MinutesMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.minutesOfPractice.toInt(), 600)
	override val title = "minutes_milestone"
	override val isCompleted = stats.extraCount >= 0
}
