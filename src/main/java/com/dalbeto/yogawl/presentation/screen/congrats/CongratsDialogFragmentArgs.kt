/*
 * Carries the congrats dialog's one required navigation argument, an achievement item, to and from
 * a Bundle under the key achievementListItem. toBundle checks at runtime which interface the
 * item's class implements and uses putParcelable or putSerializable to match. fromBundle reads the
 * item back and refuses a missing key, a null value, or a class that implements neither interface.
 */
package com.dalbeto.yogawl.presentation.screen.congrats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.io.Serializable

data class CongratsDialogFragmentArgs(
    val achievementListItem: AchievementListItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
            result.putParcelable("achievementListItem", this.achievementListItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
            result.putSerializable("achievementListItem", this.achievementListItem as Serializable)
        } else {
            throw UnsupportedOperationException(AchievementListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CongratsDialogFragmentArgs {
            // Using this class's class loader lets the Bundle unparcel the app's own item class.
            bundle.classLoader = CongratsDialogFragmentArgs::class.java.classLoader
            val __achievementListItem : AchievementListItem?
            if (bundle.containsKey("achievementListItem")) {
                if (Parcelable::class.java.isAssignableFrom(AchievementListItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
                    // bundle.get returns the value in whichever form it was stored; the cast fails
                    // if the key holds some other type.
                    __achievementListItem = bundle.get("achievementListItem") as AchievementListItem?
                } else {
                    throw UnsupportedOperationException(AchievementListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The argument is non-null, so an explicitly stored null is rejected just like a
                // missing key.
                if (__achievementListItem == null) {
                    throw IllegalArgumentException("Argument \"achievementListItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"achievementListItem\" is missing and does not have an android:defaultValue")
            }
            return CongratsDialogFragmentArgs(__achievementListItem)
        }
    }
}
