/*
 * Fixes completion once, at construction, from programDaysCompleted: a count of 4 leaves it false,
 * and 5 or more makes it true.
 */
package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 5 completed programs.
 */
class ProgramDaysMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	override val title = "program_days_milestone"
	override val isCompleted = statistics.programDaysCompleted >= 5
}
