package achievement.types

import achievement.Achievement
import achievement.AchievementStatistics

/**
 * Reached with the first completed program.
 */
class ProgramDaysAchievement(statistics: AchievementStatistics) : Achievement() {
	val stats = AchievementStats(statistics.programDaysCompleted, 1)
	override val title = "program_days"
	override val isCompleted = stats.extraCount >= 0
}
