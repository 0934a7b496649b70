/*
 * Fixes completion once, at construction, from minutesOfPractice: 59 leaves it false, and 60 or
 * more makes it true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 60 minutes of practice.
 */
class MinutesAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "minutes"
	override val isCompleted = statistics.minutesOfPractice >= 60
}
