/*
 * Saves a list of strings as JSON in achievements_complete.json in the app's files directory.
 */
package app.storage

import android.content.Context
import app.storage2.JsonFileStorage
import com.google.gson.reflect.TypeToken

class AchievementsStorage(context: Context) :
    JsonFileStorage<List<String>>(
        filePath = context.filesDir.toString(),
        typeToken = object : TypeToken<List<String>>() {}.type,
        fileName = "achievements_complete.json",
    ) {

    // A null result from the base load becomes an empty list.
    override suspend fun load(): List<String> = super.load().orEmpty()
}
