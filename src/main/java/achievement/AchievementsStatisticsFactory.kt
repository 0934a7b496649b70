/*
 * Reads the progress counters from storage into one statistics snapshot and converts practice time
 * to whole minutes.
 */
package achievement

import app.storage.ProgressStorage
import java.util.concurrent.TimeUnit

class AchievementsStatisticsFactory(
	val statisticsStorage: ProgressStorage
) {
	suspend fun create(): AchievementStatistics {
		val daysInRowCompleted = statisticsStorage.getDaysCompleted()
		val programDaysCompleted = statisticsStorage.getProgramsComplete()
		// Read straight from the preferences under this key; a missing value counts as zero.
		val breathCompleted = statisticsStorage.prefs.getInt("breath_completed", 0)
		// Practice time is stored in milliseconds.
		val minutesOfPractice = TimeUnit.MILLISECONDS.toMinutes(statisticsStorage.getMinutesOfPractice())

		// The minute count is truncated, so 119999 ms becomes 1.
		return AchievementStatistics(
			daysInRowCompleted = daysInRowCompleted,
			programDaysCompleted = programDaysCompleted,
			breathCompleted = breathCompleted,
			minutesOfPractice = minutesOfPractice
		)
	}
}
