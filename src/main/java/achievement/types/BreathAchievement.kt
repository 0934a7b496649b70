package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached with the first breathing exercise.
 */
class BreathAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.breathCompleted, 1)
	override val title = "breath"
	override val isCompleted = stats.extraCount >= 0
}
