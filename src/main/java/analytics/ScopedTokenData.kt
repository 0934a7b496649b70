/*
 * Wraps token data so that each section or string lookup first records its key in the builder's
 * usedKeys. Sections it returns stay wrapped.
 */
package analytics

class ScopedTokenData(private val data: TokenData, private val scope: EventBuilder) : TokenData {
    override fun section(key: String): ScopedTokenData {
        scope.usedKeys.add(key)
        return ScopedTokenData(data.section(key), scope)
    }

    override fun getString(key: String): String {
        scope.usedKeys.add(key)
        return data.getString(key)
    }

    override fun toString(): String {
        return data.toString()
    }
}
