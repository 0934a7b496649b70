/*
 * Room type converters that save a Name as JSON text in one column using Gson and read it back
 * into a Name.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.entities.Name

class NameConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: Name): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObject(data: String?): Name? {
        // A null column maps to a null Name without calling Gson.
        if (data == null) {
            return null
        }

        // The TypeToken passes the Name type to Gson, so the JSON is bound to that class.
        val listType = object : TypeToken<Name>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
