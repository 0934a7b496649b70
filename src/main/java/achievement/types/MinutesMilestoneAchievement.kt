/*
 * Fixes completion once, at construction, from minutesOfPractice: a total of 599 leaves it false,
 * and 600 or more makes it true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 600 minutes of practice.
 */
class MinutesMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "minutes_milestone"
	override val isCompleted = statistics.minutesOfPractice >= 600
}
