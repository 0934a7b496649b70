/*
 * Room converters that store a list of strings as one JSON array with Gson and turn it back into a
 * list when read.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class StringListConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<String>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {
        // The return type is non-null, so a null column becomes an empty list instead of null.
        if (data == null) {
            return Collections.emptyList()
        }

        // The generic TypeToken keeps the element type, so ["a","b"] is read back as a two-item
        // string list.
        val listType = object : TypeToken<List<String?>?>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
