/*
 * Fragment and Context shortcuts: navigation with a result and sending a result, both over
 * app.navigation, and opening a URL through browser.open.
 */
package util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigateWithResult
import app.navigation.setNavigationResult
import browser.open

fun Fragment.openScreenForResult(directions: NavDirections, onResult: (Bundle) -> Unit) =
    navigateWithResult(directions, onResult)

/**
 * The same call as sendResult in the result package.
 */
fun Fragment.setFragmentResult(result: Bundle) = setNavigationResult(result)

fun Context.openUrl(url: String) = open(url)
