package analytics

/**
 * Nested lookup: section descends one level, and getString reads a leaf value.
 */
interface TokenData {
    fun section(key: String): TokenData
    fun getString(key: String): String
    override fun toString(): String
}
