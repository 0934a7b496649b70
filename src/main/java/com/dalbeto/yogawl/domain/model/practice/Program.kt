/*
 * Parcels a practice program by hand. writeToParcel writes id, name, level, description, freeDays,
 * the days, the preview image, the colour, the tags and the new flag. createFromParcel reads them
 * back in that same sequence. Nested models write and read themselves through their own writers
 * and creators.
 */
package com.dalbeto.yogawl.domain.model.practice

import android.os.Parcel
import android.os.Parcelable
import com.dalbeto.yogawl.domain.model.Image
import com.dalbeto.yogawl.domain.model.Level
import com.dalbeto.yogawl.domain.model.Tag

data class Program(
    val id: Long,
    val name: String?,
    val level: Level,
    val description: String?,
    val freeDays: Int,
    val days: List<Day>,
    val previewImage: Image,
    val color: ProgramColor,
    val tags: List<Tag>,
    val isNew: Boolean,
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {
                // Kotlin evaluates these arguments left to right, which keeps each read lined up
                // with its matching write.
                return Program(
                    parcel.readLong(),
                    parcel.readString(),
                    Level.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                    List(parcel.readInt()) {
                        Day.CREATOR.createFromParcel(parcel)
                    },
                    Image.CREATOR.createFromParcel(parcel),
                    ProgramColor.CREATOR.createFromParcel(parcel),
                    List(parcel.readInt()) {
                        Tag.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        level.writeToParcel(out, flags)
        out.writeString(description)
        out.writeInt(freeDays)
        out.writeInt(days.size)
        days.forEach { it.writeToParcel(out, flags) }
        previewImage.writeToParcel(out, flags)
        color.writeToParcel(out, flags)
        out.writeInt(tags.size)
        tags.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (isNew) 1 else 0)
    }

}
