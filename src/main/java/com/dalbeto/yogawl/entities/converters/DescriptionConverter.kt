/*
 * Gives Room a pair of type converters that save a ProgramEntity.Description as JSON text in one
 * column with Gson, and rebuild the object from that text when a row is read.
 */
package com.dalbeto.yogawl.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.entities.ProgramEntity

class DescriptionConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: ProgramEntity.Description): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObject(data: String?): ProgramEntity.Description? {
        // A null column gives back a null Description without calling Gson.
        if (data == null) {
            return null
        }

        // The anonymous TypeToken subclass keeps the target type at runtime, so Gson knows which
        // class to build.
        val listType = object : TypeToken<ProgramEntity.Description>() {

        }.type

        return gson.fromJson(data, listType)
    }

}
