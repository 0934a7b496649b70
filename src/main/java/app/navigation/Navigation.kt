package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * The one mechanism behind the screens' navigation helpers (packages navigation, extensions, ext,
 * util, result): a screen opens a destination through its NavController, and a dialog hands a
 * result back to the screen that opened it as a fragment result under this key.
 */
const val NAVIGATION_RESULT_KEY = "result"

fun Fragment.navigateWith(directions: NavDirections, navOptions: NavOptions? = null) =
    findNavController().navigate(directions, navOptions)

/**
 * Opens directions; onResult receives the bundle that the opened screen sends with
 * setNavigationResult, once this screen is started again.
 */
fun Fragment.navigateWithResult(directions: NavDirections, onResult: (Bundle) -> Unit) {
    setFragmentResultListener(NAVIGATION_RESULT_KEY) { _, bundle -> onResult(bundle) }
    navigateWith(directions)
}

fun Fragment.setNavigationResult(result: Bundle) = setFragmentResult(NAVIGATION_RESULT_KEY, result)

/**
 * Navigates only when the current destination has the action, so a repeated event does not
 * navigate twice.
 */
fun Fragment.safeNavigate(directions: NavDirections) {
    if (findNavController().currentDestination?.getAction(directions.actionId) != null) {
        navigateWith(directions)
    }
}
