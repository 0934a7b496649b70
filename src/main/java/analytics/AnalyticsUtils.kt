/*
 * Tracks events off the main thread on behalf of a ViewModel, and holds a fixed list of six button
 * names.
 */
package analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

fun track(origin: ViewModel, track: EventBuilder.() -> String) {
    // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the ViewModel
    // is cleared.
    origin.viewModelScope.launch(Dispatchers.IO) {
        // Qualified so it calls the package-level track rather than the parameter of the same
        // name.
        analytics.track(track)
    }
}

val buttonNames = object : ArrayList<String>() {
    init {
        add("buttonone")
        add("buttontwo")
        add("buttonthree")
        add("buttonfour")
        add("buttonfive")
        add("buttonsix")
    }

    override operator fun contains(element: String): Boolean = super.contains(element)

    // An out-of-range index returns "ERROR" instead of throwing. For example, index 6 gives
    // "ERROR".
    override operator fun get(i: Int): String {
        return try {
            super.get(i)
        } catch (e: IndexOutOfBoundsException) {
            "ERROR"
        }
    }


    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }
}

val buttonConstants get() = buttonNames
