/*
 * Converts an achievement into its list item using the first injected mapper whose declared class
 * equals the achievement's exact runtime class, and throws when no mapper matches.
 */
package app.achievement.mapping

import achievement.Achievement
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem

class AchievementListMapper(
    private val mappers: List<AchievementMapper<out Achievement>>
) {
    fun map(achievement: Achievement): AchievementListItem {
        // Matching is exact class equality, so a subclass of a registered type finds no mapper;
        // the unchecked cast lets the achievement be passed to toListItem.
        val mapper =
            mappers.firstOrNull { mapper -> mapper.getAchievementClass() == achievement::class.java } as AchievementMapper<Achievement>?
        return mapper?.toListItem(achievement)
            ?: throw IllegalArgumentException("Mapper for type $achievement not registered")
    }
}
