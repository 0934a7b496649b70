/*
 * Reads tokens from nested maps. A section casts its value to a child map, and getString casts its
 * value to String.
 */
package analytics

open class MapTokenData(private val map: Map<String, Any>) : TokenData {
    override fun section(key: String): TokenData {
        return MapTokenData(map[key] as Map<String, Any>)
    }

    override fun getString(key: String): String {
        return map[key] as String
    }

    override fun toString(): String {
        return map.toString()
    }
}
