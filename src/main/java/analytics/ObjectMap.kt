package analytics

/**
 * A HashMap<String, Any> type argument for ua.a_2, with no members of its own.
 */
class ObjectMap : ua.a_2<HashMap<String, Any>>()
