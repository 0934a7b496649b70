/*
 * Polls the achievement manager for completed achievements and publishes each new one through
 * LiveData, three seconds apart. The completed set carries what has already been reported from one
 * update to the next.
 */
package achievement

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CompletedWatcher(
	val achievementManager: AchievementManager
) {
	val achievements = MutableLiveData<Achievement>()
	val job = Job()
	val scope = CoroutineScope(Dispatchers.IO + job)
	val completed = mutableSetOf<Achievement>()

	suspend fun update() {
		val goal = achievementManager.getCompletedAchievements()
		val completedTitles = completed.map(Achievement::title)
		// Matching is by title, because each call to the manager returns newly built objects.
		val newlyCompleted = goal.filter { c -> c.title !in completedTitles }

		// Newly completed achievements are published one at a time
		for (c in newlyCompleted) {
			achievements.postValue(c)
			// Spacing the posts keeps postValue from dropping earlier values before observers see
			// them.
			delay(3000)
		}

		completed.addAll(newlyCompleted)
	}
}
