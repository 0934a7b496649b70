/*
 * Fixes completion once, at construction, from breathCompleted: a count of 9 gives false, and 10
 * or more gives true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 10 breathing exercises.
 */
class BreathMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "breath_milestone"
	override val isCompleted = statistics.breathCompleted >= 10
}
