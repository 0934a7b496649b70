/*
 * Lets Room store a ListEntity.Insruction in one text column by turning it into JSON with Gson on
 * write and parsing it back on read.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.entities.ListEntity

class InsructionConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: ListEntity.Insruction): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObject(data: String?): ListEntity.Insruction? {
        // A null column yields a null ListEntity.Insruction, and Gson is never called.
        if (data == null) {
            return null
        }

        // The TypeToken tells Gson the exact class to build from the stored JSON.
        val listType = object : TypeToken<ListEntity.Insruction>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
