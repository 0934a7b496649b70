package formatter

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.Difficulty
import com.dalbeto.yogawl.domain.model.Level

/**
 * Colours a program's level badge (practice, plans and profile cards) by the level's priority
 * (a Difficulty ordinal): the same green, yellow and red as the level check boxes of the filter
 * dialog.
 */
class ProgramLevelFormatter(private val context: Context) {

    fun colorFor(level: Level): Int = ContextCompat.getColor(
        context,
        when (level.priority) {
            Difficulty.BEGINNER.ordinal.toLong() -> R.color.green_medium
            Difficulty.INTERMEDIATE.ordinal.toLong() -> R.color.yellow_medium
            Difficulty.ADVANCED.ordinal.toLong() -> R.color.red_medium
            else -> R.color.grey_light
        }
    )

    /**
     * A rounded badge in a light shade of the level's colour, behind text and icon drawn in
     * colorFor.
     */
    fun backgroundFor(level: Level): Drawable = GradientDrawable().apply {
        cornerRadius = 8 * context.resources.displayMetrics.density
        setColor(ColorUtils.setAlphaComponent(colorFor(level), 0x33))
    }

    // The names the plans list calls them by (as PlanLevelFormatter).
    fun levelColor(level: Level): Int = colorFor(level)

    fun levelBackground(level: Level): Drawable = backgroundFor(level)
}
