package app.size

/**
 * Supplies a target size; implementations may suspend until one is known.
 */
interface SizeResolver {

    /**
     * Returns the resolved [Size].
     */
    suspend fun size(): Size

    companion object {
        const val defaultValue = 0
    }
}
