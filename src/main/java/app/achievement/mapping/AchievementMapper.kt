/*
 * Pairs an achievement class with its list-item conversion; AchievementListMapper uses the class
 * to select the mapper.
 */
package app.achievement.mapping

import achievement.Achievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

interface AchievementMapper<T : Achievement> {
    fun getAchievementClass() : Class<T>
    fun toListItem(achievement: T) : AchievementListItem
}
