/*
 * Lets a fragment send a result Bundle back through setNavigationResult.
 */
package result

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation.setNavigationResult

fun Fragment.sendResult(result: Bundle) = setNavigationResult(result)
