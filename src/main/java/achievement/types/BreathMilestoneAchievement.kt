package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 10 breathing exercises.
 */
class BreathMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.breathCompleted, 10)
	override val title = "breath_milestone"
	override val isCompleted = stats.extraCount >= 0
}
