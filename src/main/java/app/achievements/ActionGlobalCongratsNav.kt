/*
 * Describes a navigation to the congratulations destination that carries one achievement item.
 * actionId names the global action, and arguments builds a new Bundle holding the item each time
 * it is read.
 */
package app.achievements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

data class ActionGlobalCongratsNav(
        val achievementListItem: AchievementListItem
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_congrats_nav

    override val arguments: Bundle get():

            Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable under the key "achievementListItem". A reader must use that same key.
        if (Parcelable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
            result.putParcelable("achievementListItem", this.achievementListItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
            result.putSerializable("achievementListItem", this.achievementListItem as Serializable)
        } else {
            // This branch depends only on the item's class, not on its value. A type that
            // implements neither interface therefore makes every read of arguments throw.
            throw UnsupportedOperationException(AchievementListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }
}
