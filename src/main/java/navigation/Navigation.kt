package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigateWith
import app.navigation.navigateWithResult

/**
 * Navigation helpers of the tab screens, over app.navigation. With a resultCallback, the callback
 * receives what the opened dialog sends back.
 */
fun Fragment.navigate(direction: NavDirections, resultCallback: ((Bundle) -> Unit)? = null) {
    if (resultCallback == null) navigateWith(direction) else navigateWithResult(direction, resultCallback)
}

fun Fragment.navigateTo(directions: NavDirections) = navigateWith(directions)

fun Fragment.open(directions: NavDirections) = navigateWith(directions)

fun Fragment.openForm(directions: NavDirections, onResult: (Bundle) -> Unit) = navigateWithResult(directions, onResult)
