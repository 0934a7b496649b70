/*
 * Base type for an achievement, which has a title and a completed state.
 */
package achievement

abstract class Achievement {
	abstract val title: String
	abstract val isCompleted: Boolean
}
