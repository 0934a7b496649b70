package analytics

import com.google.gson.reflect.TypeToken

/**
 * A HashMap<String, Any> type argument for Gson, with no members of its own.
 */
class ObjectMap : TypeToken<HashMap<String, Any>>()
