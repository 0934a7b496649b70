package achievement

import app.storage.ProgressStorage

class AchievementsStatisticsFactory(
	val statisticsStorage: ProgressStorage
) {
	/**
	 * Reads storage anew on each call; nothing is cached.
	 */
	suspend fun create(): AchievementStatistics {
		val daysInRowCompleted = statisticsStorage.getDaysCompleted()
		val programDaysCompleted = statisticsStorage.getProgramsComplete()
		// A missing key reads as 0, meaning no breath sessions completed.
		val breathCompleted = statisticsStorage.prefs.getInt("breath_completed", 0)
		val minutesOfPractice = statisticsStorage.getMinutesOfPractice()

		return AchievementStatistics(
			daysInRowCompleted = daysInRowCompleted,
			programDaysCompleted = programDaysCompleted,
			breathCompleted = breathCompleted,
			minutesOfPractice = minutesOfPractice
		)
	}
}
