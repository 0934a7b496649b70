/*
 * Resolves immediately to the fixed Size it was given.
 */
package app.size

internal data class RealSizeResolver(
    private val size: Size,
) : SizeResolver {

    override suspend fun size(): Size = size
}
