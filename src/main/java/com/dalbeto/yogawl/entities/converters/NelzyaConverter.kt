/*
 * Lets Room keep a ListEntity.Nelzya in a single text column by writing it as Gson JSON and
 * parsing it back when rows are loaded.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.entities.ListEntity

class NelzyaConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: ListEntity.Nelzya): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObject(data: String?): ListEntity.Nelzya? {
        // A null column gives a null ListEntity.Nelzya, and Gson is not called.
        if (data == null) {
            return null
        }

        // The TypeToken names the class that Gson should build from the text.
        val listType = object : TypeToken<ListEntity.Nelzya>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
