/*
 * Room converters that store a list of string lists as one JSON array of arrays with Gson and
 * rebuild the nested lists on read.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class ListOfStringListConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<List<String>>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<List<String>>? {
        // A null column becomes an empty list rather than null, so callers get a list even for
        // rows with no value.
        if (data == null) {
            return Collections.emptyList()
        }

        // The generic TypeToken keeps the nested element types, so text like [["a","b"],[]] comes
        // back as two inner lists.
        val listType = object : TypeToken<List<List<String?>?>?>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
