/*
 * A view provider that can also be asked to refresh.
 */
package ui.drawable

import android.view.View

interface ViewDrawableTarget<T : View> : ViewProvider<T> {
    fun refresh()
}
