package achievement.types

/**
 * Progress of one achievement: count is the figure up to the target, totalCount the whole figure,
 * extraCount how far the figure is past the target (negative until it is reached).
 */
class AchievementStats(figure: Int, target: Int) {
	val count = minOf(figure, target)
	val totalCount = figure
	val extraCount = figure - target
}
