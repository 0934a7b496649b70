package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached with the first breathing exercise.
 */
class BreathAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "breath"
	override val isCompleted = statistics.breathCompleted >= 1
}
