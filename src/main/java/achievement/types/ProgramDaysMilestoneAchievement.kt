package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached after 5 completed programs.
 */
class ProgramDaysMilestoneAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.programDaysCompleted, 5)
	override val title = "program_days_milestone"
	override val isCompleted = stats.extraCount >= 0
}
