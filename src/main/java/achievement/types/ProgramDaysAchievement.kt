/*
 * Fixes completion once, at construction, from programDaysCompleted: 0 leaves it false, and 1 or
 * more makes it true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached with the first completed program.
 */
class ProgramDaysAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "program_days"
	override val isCompleted = statistics.programDaysCompleted >= 1
}
