/*
 * Carries the dialog's filter options across navigation under the key filter_options, converting
 * to and from a Bundle. toBundle stores them as Parcelable when the type implements it, otherwise
 * as Serializable, and throws if it is neither. fromBundle reverses this and rejects a missing or
 * null value.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions
import java.io.Serializable

data class PosesFilterDialogFragmentArgs(
  val filterOptions: PosesListFilterOptions
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PosesListFilterOptions::class.java)) {
      result.putParcelable("filter_options", this.filterOptions)
    } else if (Serializable::class.java.isAssignableFrom(PosesListFilterOptions::class.java)) {
      result.putSerializable("filter_options", this.filterOptions as Serializable)
    } else {
      throw UnsupportedOperationException(PosesListFilterOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PosesFilterDialogFragmentArgs {
      // The class loader is set so the stored options class can be resolved when the bundle is
      // read.
      bundle.classLoader = PosesFilterDialogFragmentArgs::class.java.classLoader
      val __filterOptions : PosesListFilterOptions?
      if (bundle.containsKey("filter_options")) {
        if (Parcelable::class.java.isAssignableFrom(PosesListFilterOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(PosesListFilterOptions::class.java)) {
          // The untyped get plus cast works for either storage form that toBundle may have chosen.
          __filterOptions = bundle.get("filter_options") as PosesListFilterOptions?
        } else {
          throw UnsupportedOperationException(PosesListFilterOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument is non-null, so a null value fails here rather than being passed on.
        if (__filterOptions == null) {
          throw IllegalArgumentException("Argument \"filter_options\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key always throws instead of producing empty
        // options.
        throw IllegalArgumentException("Required argument \"filter_options\" is missing and does not have an android:defaultValue")
      }
      return PosesFilterDialogFragmentArgs(__filterOptions)
    }
  }
}
