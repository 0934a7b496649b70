/*
 * Stored cache entry: a JSON payload plus its creation time in epoch milliseconds.
 */
package app.cache

data class CacheData(
    val createdAt: Long = System.currentTimeMillis(),
    val jsonData: String
)
