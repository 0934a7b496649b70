/*
 * A drawable sink that also exposes its typed view.
 */
package ui.drawable

import android.view.View

interface ViewProvider<T : View> : DrawableSink {
    fun getView(): T
}
