/*
 * Collects the callback parameters and the token keys that are read while one event is built.
 */
package analytics

class EventBuilder(tokenData: TokenData) {

    val usedKeys: MutableList<String> = ArrayList()

    val data = ScopedTokenData(tokenData, this)
    val parameters: MutableList<Pair<String, String>> = ArrayList()
    fun String.addParameter(param: String) {
        parameters.add(Pair(this, param))
    }

    /**
     * Avoids a JVM signature clash with the String extension above.
     */
    @JvmName("addKeyParameter")
    fun addParameter(key: String, value: String) = key.addParameter(value)

}
