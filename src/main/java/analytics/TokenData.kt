package analytics

/**
 * Nested lookup: section descends one level, and getString reads a leaf value.
 */
interface TokenData {
    fun section(key: String): TokenData
    fun getString(key: String): String

    /**
     * The token of an event at this level, named by its key.
     */
    fun event(name: String): String = getString(name)
    override fun toString(): String
}
