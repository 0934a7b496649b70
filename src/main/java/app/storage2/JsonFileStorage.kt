/*
 * Persists one value as JSON in a file through Gson and decodes it back using the given type.
 */
package app.storage2

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type

open class JsonFileStorage<T>(
    filePath: String,
    fileName: String,
    private val typeToken: Type?
) {
    private val file = File(filePath, fileName)

    open suspend fun load(): T? {
        return try {
            if (!file.exists()) return null
            val text = file.readText()
            Gson().fromJson(text, typeToken)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    suspend fun update(value: T?) {
        file.delete()
        // A null value is stored as an empty file.
        val text = value?.let { Gson().toJson(it) } ?: ""
        file.writeText(text)
    }
}
