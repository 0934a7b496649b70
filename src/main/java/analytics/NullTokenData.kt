/*
 * Fallback when no token data is loaded. Each section returns itself, and each lookup returns a
 * placeholder.
 */
package analytics

object NullTokenData : TokenData {
    override fun section(key: String): TokenData = this

    override fun getString(key: String): String {
        return "YOUR_ADJUST_EVENT_TOKEN"
    }

    override fun toString(): String {
        return "Error getting tokens, this is null object"
    }

}
