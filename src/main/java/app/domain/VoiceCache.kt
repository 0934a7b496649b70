package app.domain

import app.api.ApiService
import app.storage2.FileStorage
import java.io.File
import java.io.IOException

/**
 * Voice files by URL, downloaded once into [cacheDir] and read from there afterwards.
 */
class VoiceCache(
    private val api: ApiService,
    private val cacheDir: String,
) {
    /** The local path of the voice file at [url], downloading it first when it isn't cached. */
    suspend fun get(url: String): String {
        val storage = FileStorage(cacheDir, "${url.hashCode().toUInt()}_${url.substringAfterLast('/')}")
        storage.asUri()?.let { return it.path!! }
        val response = api.getByUrl(url)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IOException("Voice download failed (${response.code()}): $url")
        File(cacheDir).mkdirs()
        storage.update(body.use { it.bytes() })
        return storage.asUri()!!.path!!
    }
}
