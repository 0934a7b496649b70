/*
 * Returns the names in the "music" assets folder, or an empty list when that listing is null.
 */
package app.content.update

import android.content.Context

class MusicAssetLister(val context: Context) {

    suspend fun listMusicFiles(): List<String> {
        return context.assets.list("music")?.toList() ?: emptyList()
    }
}
