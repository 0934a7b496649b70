/*
 * Wraps the dialog's single required navigation argument, the filter options, and converts it to
 * and from a Bundle under the key filter_options. toBundle chooses the storage form from what
 * ProgramListFilterOptions implements. fromBundle reverses this and rejects a missing or null
 * value.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import java.io.Serializable

data class ProgramFilterDialogFragmentArgs(
  val filterOptions: ProgramListFilterOptions
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable. A class that implements neither throws here.
    if (Parcelable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
      result.putParcelable("filter_options", this.filterOptions as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
      result.putSerializable("filter_options", this.filterOptions as Serializable)
    } else {
      throw UnsupportedOperationException(ProgramListFilterOptions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProgramFilterDialogFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own options class.
      bundle.classLoader = ProgramFilterDialogFragmentArgs::class.java.classLoader
      val __filterOptions : ProgramListFilterOptions?
      if (bundle.containsKey("filter_options")) {
        if (Parcelable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgramListFilterOptions::class.java)) {
          // bundle.get returns the value in whichever form it was stored, so the Parcelable and
          // Serializable cases share this one cast.
          __filterOptions = bundle.get("filter_options") as ProgramListFilterOptions?
        } else {
          throw UnsupportedOperationException(ProgramListFilterOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null and a missing key both end in IllegalArgumentException, because the
        // argument has no default.
        if (__filterOptions == null) {
          throw IllegalArgumentException("Argument \"filter_options\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter_options\" is missing and does not have an android:defaultValue")
      }
      return ProgramFilterDialogFragmentArgs(__filterOptions)
    }
  }
}
