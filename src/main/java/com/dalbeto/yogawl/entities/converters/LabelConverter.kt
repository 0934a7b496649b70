/*
 * Room type converters that keep a Label in a single text column as Gson JSON and turn that JSON
 * back into a Label on read.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.entities.Label

class LabelConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: Label): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObject(data: String?): Label? {
        // If the column is null, the result is null and no parsing takes place.
        if (data == null) {
            return null
        }

        // The TypeToken supplies Gson with the Label type to build from the text.
        val listType = object : TypeToken<Label>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
