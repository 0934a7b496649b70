/*
 * Memoizes a suspending block's result on disk by key: a stored entry younger than ttl
 * milliseconds is decoded with Gson, otherwise the block runs and its JSON replaces the entry.
 */
package app.cache

import app.storage2.JsonFileStorage
import java.io.File
import java.lang.reflect.Type
import com.google.gson.Gson

class Cache(val json: Gson, val cacheDirectoryPath: String) {
    suspend fun <T> runWithCache(ttl: Long, key: String, type: Type, block: suspend () -> T): T {
        val cacheFile = File(cacheDirectoryPath)

        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }

        val storage = JsonFileStorage<CacheData>(cacheDirectoryPath, key, CacheData::class.java)
        val data = storage.load()

        // Cached value is used only while it is younger than the given ttl
        return if (data != null && System.currentTimeMillis() - data.createdAt < ttl) {
            json.fromJson(data.jsonData, type)
        } else {
            val result = block()
            val jsonData = json.toJson(result)
            // createdAt defaults to the current time, so each refresh restarts the ttl window.
            storage.update(CacheData(jsonData = jsonData))
            result
        }
    }
}
