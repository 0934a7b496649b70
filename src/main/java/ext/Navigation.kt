/*
 * Gives fragments a navigate call that forwards its directions to navigateWith.
 */
package ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigateWith

fun Fragment.navigate(directions: NavDirections) = navigateWith(directions)
