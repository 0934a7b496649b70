/*
 * Stores raw bytes in one file and replaces the whole content on each update.
 */
package app.storage2

import android.net.Uri
import java.io.File

open class FileStorage(
    directory: String?,
    fileName: String
) {
    private val file = File(directory, fileName)

    /**
     * Returns null while the file is absent.
     */
    fun asUri(): Uri? = if (file.exists()) Uri.fromFile(file) else null

    suspend fun update(bytes: ByteArray) {
        file.delete()
        file.writeBytes(bytes)
    }
}
