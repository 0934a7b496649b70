/*
 * Builds one achievement of each kind from a single statistics snapshot, and can filter that list
 * down to the completed ones.
 */
package achievement

import achievement.types.BreathAchievement
import achievement.types.BreathMilestoneAchievement
import achievement.types.DaysInRowAchievement
import achievement.types.DaysInRowMilestoneAchievement
import achievement.types.MinutesAchievement
import achievement.types.MinutesMilestoneAchievement
import achievement.types.ProgramDaysAchievement
import achievement.types.ProgramDaysMilestoneAchievement

class AchievementManager(
	val achievementsStatisticsFactory: AchievementsStatisticsFactory
) {
	suspend fun getAchievements(): List<Achievement> {
		val statistics = achievementsStatisticsFactory.create()

		// All eight share one snapshot, so they reflect the same storage read. This order is the
		// order in which the watcher later posts them.
		return listOf(
			DaysInRowAchievement(statistics),
			ProgramDaysAchievement(statistics),
			BreathAchievement(statistics),
			MinutesAchievement(statistics),

			DaysInRowMilestoneAchievement(statistics),
			ProgramDaysMilestoneAchievement(statistics),
			BreathMilestoneAchievement(statistics),
			MinutesMilestoneAchievement(statistics)
		)
	}

	/**
	 * Each call reads storage again and returns new instances.
	 */
	suspend fun getCompletedAchievements(): List<Achievement> {
		val achievements = getAchievements()
		val completed = achievements.filter(Achievement::isCompleted)
		return completed
	}
}
