package achievement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CompletedWatcher.startWatching(
	scope: CoroutineScope
) {
	// Achievements already completed at start are not reported again
	completed.addAll(achievementManager.getCompletedAchievements())

	// Polls every 3000 ms until the scope is cancelled; update adds its own pauses.
	while (scope.isActive) {
		update()
		delay(3000)
	}
}
