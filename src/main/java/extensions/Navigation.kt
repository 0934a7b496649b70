/*
 * Fragment shortcuts over app.navigation. Three of them forward to navigateWith or
 * navigateWithResult as they are. navigateAnimate also passes fade options.
 */
package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import app.navigation.navigateWith
import app.navigation.navigateWithResult

/**
 * Navigation helpers of the detail screens and dialogs, over app.navigation.
 */
fun Fragment.navigate(directions: NavDirections) = navigateWith(directions)

/**
 * Same call as navigate; both forward to navigateWith.
 */
fun Fragment.navigateTo(directions: NavDirections) = navigateWith(directions)

fun Fragment.navigateForResult(directions: NavDirections, onResult: (Bundle) -> Unit) =
    navigateWithResult(directions, onResult)

/**
 * Navigates with a fade in both directions.
 */
fun Fragment.navigateAnimate(directions: NavDirections) = navigateWith(
    directions,
    navOptions {
        // popEnter and popExit apply when going back, so returning fades too.
        anim {
            enter = android.R.anim.fade_in
            exit = android.R.anim.fade_out
            popEnter = android.R.anim.fade_in
            popExit = android.R.anim.fade_out
        }
    }
)
