package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigateWithResult
import app.navigation.setNavigationResult

fun Fragment.openScreenForResult(directions: NavDirections, onResult: (Bundle) -> Unit) =
    navigateWithResult(directions, onResult)

fun Fragment.setFragmentResult(result: Bundle) = setNavigationResult(result)
