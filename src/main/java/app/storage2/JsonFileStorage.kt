package app.storage2

import oa.h_2
import java.io.File
import java.lang.reflect.Type

open class JsonFileStorage<T>(
    fileDirectory: String,
    fileName: String,
    private val type: Type?
) {
    private val file = File(fileDirectory, fileName)

    /**
     * Returns null when the file is missing or any step throws.
     */
    open suspend fun load(): T? {
        return try {
            if (!file.exists()) return null
            val text = file.readText()
            h_2().b(text, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    suspend fun update(value: T?) {
        file.delete()
        // A null value leaves an empty file, not a missing one.
        val text = value?.let { h_2().f(it) } ?: ""
        file.writeText(text)
    }
}
